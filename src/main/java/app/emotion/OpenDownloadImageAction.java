/*
 * Opens ModiSons_DownloadImgActivity for one saved image, passing its absolute path as the "image"
 * extra; this happens only when AdManager calls onClosed, using the activity held by the owner's
 * adapter.
 */
package app.emotion;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DownloadImgActivity;

import ads.splash.AdManager;

import java.io.File;

public final class OpenDownloadImageAction implements AdManager.AdClosedListener {
    public final OpenImageClickListener owner;
    public final File file;

    public OpenDownloadImageAction(OpenImageClickListener owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override public final void onClosed() {
        Intent intent = new Intent(owner.adapter.activity, ModiSons_DownloadImgActivity.class);
        intent.putExtra("image", file.getAbsolutePath());
        owner.adapter.activity.startActivity(intent);
    }
}
