/*
 * Ad-closed callback that opens ModiSons_ShowImageActivity, reaching the activity through the
 * ImageRunnable's outer listener and its adapter.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowImageActivity;

public final class ShowImageAction implements ads.splash.AdManager.AdClosedListener {
    public final PermissionClickListener.ImageRunnable action;
    public final Uri uri;

    public ShowImageAction(PermissionClickListener.ImageRunnable action, Uri uri) {
        this.action = action;
        this.uri = uri;
    }

    @Override
    public final void onClosed() {
        final Intent showImageActivity = new Intent(action.outer.adapter.activity, ModiSons_ShowImageActivity.class);
        // The URI is sent as its string form under "image", so the receiving screen has to parse
        // it back.
        showImageActivity.putExtra("image", uri.toString());
        action.outer.adapter.activity.startActivity(showImageActivity);
    }

}
