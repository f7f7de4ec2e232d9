/*
 * Shows an app-open ad each time the whole process comes to the foreground, keeping at most one
 * preloaded ad and the activity to show it on. The constructor registers for per-activity
 * callbacks, which keep currentActivity up to date, and for process lifecycle events, whose
 * ON_START runs onStart. onStart shows the cached ad when it is fresh and no ad is on screen, and
 * otherwise asks loadAd for a new one. The load callback stores the ad and its load time, which
 * isAdAvailable then checks.
 */
package com.syvifen.gbnstorysaver.gbtool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.ads.AppOpenStateCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    public final StickerApplication application;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    /**
     * Static, so it is shared by every instance; while true, onStart shows nothing and loads
     * instead.
     */
    public static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch at which appOpenAd was stored; it stays 0 until the first load
     * succeeds.
     */
    public long loadTime = 0;
    /**
     * The last activity started or resumed; the ad is shown on it.
     */
    public Activity currentActivity;

    public AppOpenManager(StickerApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // The process lifecycle sends ON_START once when the app as a whole comes to the
        // foreground, not for each activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    public void loadAd() {
        // A fresh cached ad makes a new request pointless, so loading is skipped.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // Stamped at arrival, so the freshness window counts from load, not from
                        // request.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest request = builder.build();
        // The ad unit id is read from shared preferences under app_openAd on every load, so a
        // changed value applies to the next request.
        AppOpenAd.load(application, StickerApplication.sharedPrefs.getString("app_openAd", ""), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
    // A loaded ad is only used within four hours of loading.
    public boolean isAdAvailable() {
        // The limit is 1000 * 3600 * 4 = 14,400,000 ms; an ad loaded at time T is still usable at
        // T + 14,399,999 ms but not at T + 14,400,000 ms.
        return appOpenAd != null && (new Date()).getTime() - loadTime < (1000 * 3600 * 4);
    }
    public interface AdLoadCallback {
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            // The callback is given this manager so it can act on its state when the ad's
            // full-screen content changes.
            AppOpenStateCallback callback = new AppOpenStateCallback(this);
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // A failed show becomes a load, so an ad may be ready by the next foreground.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whichever one it was.
        currentActivity = null;
    }
}
