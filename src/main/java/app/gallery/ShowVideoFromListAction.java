/*
 * Ad-closed callback that opens ModiSons_ShowVideoActivity with the URI string under "video",
 * starting it from the activity held by the StoryShareListener's owner.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowVideoActivity;

public final class ShowVideoFromListAction implements ads.splash.AdManager.AdClosedListener {
    public final StoryShareListener action;
    public final Uri uri;

    public ShowVideoFromListAction(StoryShareListener action, Uri uri) {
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
