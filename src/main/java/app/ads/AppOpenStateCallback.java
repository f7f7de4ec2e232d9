/*
 * Tracks an app-open ad while it is on screen. Showing sets the shared static isShowingAd flag.
 * Dismissal drops the manager's ad, clears the flag and starts loading a replacement.
 */
package app.ads;

import com.syvifen.gbnstorysaver.gbtool.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenStateCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenStateCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * A show failure changes no state.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
