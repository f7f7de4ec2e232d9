/*
 * Ad-closed action for the image download screen. It opens the story saver screen and finishes the
 * download activity, so the download screen is not left on the back stack.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DownloadImgActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;

public final class DownloadImgToStorySaverAction implements AdManager.AdClosedListener {
    public final ModiSons_DownloadImgActivity activity;

    public DownloadImgToStorySaverAction(ModiSons_DownloadImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_StorySaverActivity.class));
        activity.finish();
    }
}
