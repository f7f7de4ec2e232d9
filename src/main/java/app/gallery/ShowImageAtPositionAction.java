package app.gallery;

import android.content.Intent;
import android.net.Uri;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowImageActivity;

/**
 * Ad-closed callback that opens the image viewer with the URI and its list index.
 */
public final class ShowImageAtPositionAction implements ads.splash.AdManager.AdClosedListener {
    public final MediaClickListener adapter;
    public final Uri uri;
    public final int position;

    public ShowImageAtPositionAction(MediaClickListener adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public final void onClosed() {
        MediaClickListener a = adapter;
        Uri u = uri;
        int p = position;

        final Intent showImageActivity = new Intent(a.adapter.activity, ModiSons_ShowImageActivity.class);

        showImageActivity.putExtra("image", u.toString());
        // "pos" lets the viewer start at the tapped item; it is the index at bind time.
        showImageActivity.putExtra("pos", p);

        a.adapter.activity.startActivity(showImageActivity);
    }

}
