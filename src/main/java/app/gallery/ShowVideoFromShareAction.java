/*
 * Ad-closed callback built by StoryShareClick that opens ModiSons_ShowVideoActivity from that
 * click's adapter activity, passing the URI string under "video".
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowVideoActivity;

public final class ShowVideoFromShareAction implements ads.splash.AdManager.AdClosedListener {
    public final StoryShareClick action;
    public final Uri uri;

    public ShowVideoFromShareAction(StoryShareClick action, Uri uri) {
        this.action = action;
        this.uri = uri;
    }

    @Override
    public final void onClosed() {
        final Intent showVideoActivity = new Intent(action.adapter.activity, ModiSons_ShowVideoActivity.class);
        showVideoActivity.putExtra("video", uri.toString());
        action.adapter.activity.startActivity(showVideoActivity);
    }

}
