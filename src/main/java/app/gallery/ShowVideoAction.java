/*
 * Ad-closed callback that opens ModiSons_ShowVideoActivity with the URI string under the "video"
 * extra, starting it from the activity of the StoryClickListener's owner.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowVideoActivity;

public final class ShowVideoAction implements ads.splash.AdManager.AdClosedListener {
    public final StoryClickListener action;
    public final Uri uri;

    public ShowVideoAction(StoryClickListener action, Uri uri) {
        this.action = action;
        this.uri = uri;
    }

    @Override
    public final void onClosed() {
        final Intent showVideoActivity = new Intent(action.owner.activity, ModiSons_ShowVideoActivity.class);
        showVideoActivity.putExtra("video", uri.toString());
        action.owner.activity.startActivity(showVideoActivity);
    }

}
