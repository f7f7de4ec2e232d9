/*
 * Ad-closed callback that opens ModiSons_ShowImageActivity from the MediaClickListener's adapter
 * activity, passing the URI string under "image" and the row index under "pos".
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowImageActivity;

public final class ShowImageAtPositionAction implements ads.splash.AdManager.AdClosedListener {
    public final MediaClickListener action;
    public final Uri uri;
    public final int position;

    public ShowImageAtPositionAction(MediaClickListener action, Uri uri, int position) {
        this.action = action;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public final void onClosed() {
        final Intent showImageActivity = new Intent(action.adapter.activity, ModiSons_ShowImageActivity.class);

        showImageActivity.putExtra("image", uri.toString());
        // The position is fixed when the callback is built, so it is the row index at click time,
        // not at the time the ad closes.
        showImageActivity.putExtra("pos", position);

        action.adapter.activity.startActivity(showImageActivity);
    }

}
