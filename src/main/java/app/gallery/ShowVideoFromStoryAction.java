package app.gallery;

import android.content.Intent;
import android.net.Uri;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowVideoActivity;

/**
 * Ad-closed callback from StoryOpenClick that plays the story video.
 */
public final class ShowVideoFromStoryAction implements ads.splash.AdManager.AdClosedListener {
    public final StoryOpenClick action;
    public final Uri uri;

    public ShowVideoFromStoryAction(StoryOpenClick action, Uri uri) {
        this.action = action;
        this.uri = uri;
    }

    @Override
    public final void onClosed() {
        StoryOpenClick a = action;
        Uri u = uri;

        final Intent showImageActivity = new Intent(a.adapter.activity, ModiSons_ShowVideoActivity.class);
        showImageActivity.putExtra("video", u.toString());
        a.adapter.activity.startActivity(showImageActivity);
    }

}
