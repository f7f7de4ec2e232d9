package app.ads;

import android.util.Log;

import com.syvifen.gbnstorysaver.gbtool.AppOpenManager;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SplashActivity.SplashNavigator;

import e.g.b.b.a.m;

/**
 * Load callback for the app-open ad; on success it stores the ad on the manager and shows it at
 * once.
 */
public class AppOpenLoadCallback extends e.g.b.b.a.v.a_2.a_3 {

    public final AppOpenManager manager;

    public final AppOpenManager.AdLoadCallback splashCallback;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenManager.AdLoadCallback splashCallback) {
        this.manager = manager;
        this.splashCallback = splashCallback;
    }

    /**
     * A failed load goes through the same splash exit as a failed show, so startup never waits on
     * an ad.
     */
    @Override
    public void a(m loadAdError) {
        Log.e("AppOpenManager", ": onAdFailedToLoad");
        ((SplashNavigator) splashCallback).onAdFailed();
    }

    @Override
    public void b(Object ad) {
        // The ad object arrives as Object and is cast to the app-open ad type.
        e.g.b.b.a.v.a_2 appOpenAd = (e.g.b.b.a.v.a_2) ad;
        manager.appOpenAd = appOpenAd;
        AppOpenShowCallback showCallback = new AppOpenShowCallback(this);
        // The show callback is set before showing so that dismissal or failure reaches the splash
        // navigator.
        appOpenAd.c(manager.currentActivity);
        manager.appOpenAd.b(showCallback);
    }
}
