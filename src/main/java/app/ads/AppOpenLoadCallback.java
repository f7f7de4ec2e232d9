/*
 * Handles the result of an app-open ad load. A loaded ad is stored on the manager, wired to an
 * AppOpenShowCallback and shown at once on the manager's current activity. A load failure goes to
 * the splash navigator's onAdFailed.
 */
package app.ads;

import android.util.Log;

import com.syvifen.gbnstorysaver.gbtool.AppOpenManager;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SplashActivity.SplashNavigator;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;

    /**
     * At runtime this must be a SplashNavigator, because both failure paths cast it and throw
     * ClassCastException otherwise.
     */
    public final AppOpenManager.AdLoadCallback splashCallback;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenManager.AdLoadCallback splashCallback) {
        this.manager = manager;
        this.splashCallback = splashCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AppOpenManager", ": onAdFailedToLoad");
        ((SplashNavigator) splashCallback).onAdFailed();
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
        AppOpenShowCallback showCallback = new AppOpenShowCallback(this);
        // The callback is attached before show so that dismiss and show-failure events reach it.
        manager.appOpenAd.setFullScreenContentCallback(showCallback);
        appOpenAd.show(manager.currentActivity);
    }
}
