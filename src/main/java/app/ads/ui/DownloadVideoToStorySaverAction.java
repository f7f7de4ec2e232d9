/*
 * Ad-closed action for the video download screen. It opens the story saver screen and finishes the
 * download activity, so the download screen is not left on the back stack.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DownloadVideoActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;

public final class DownloadVideoToStorySaverAction implements AdManager.AdClosedListener {
    public final ModiSons_DownloadVideoActivity activity;

    public DownloadVideoToStorySaverAction(ModiSons_DownloadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_StorySaverActivity.class));
        activity.finish();
    }
}
