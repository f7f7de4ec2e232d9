/*
 * Follows the app-open ad shown from the splash screen. If the ad fails to show, it falls back to
 * the splash navigator's onAdFailed. When the ad is dismissed, it opens the next screen and
 * finishes the splash activity. It reaches the splash navigator through the load callback that
 * created it.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SplashActivity.SplashNavigator;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

import ads.splash.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenShowCallback extends FullScreenContentCallback {

    public final AppOpenLoadCallback loadCallback;

    public AppOpenShowCallback(AppOpenLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: ");
        ((SplashNavigator) loadCallback.splashCallback).onAdFailed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("AppOpenManager", "onAdShowedFullScreenContent: ");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("AppOpenManager", "onAdDismissedFullScreenContent: ");
        // This is the same cast the load callback uses, so the stored callback must be a
        // SplashNavigator.
        SplashNavigator splashNavigator = (SplashNavigator) loadCallback.splashCallback;
        // The skip screen is shown only when the flag is 1, otherwise go straight to tap-to-start.
        Intent intent = AdManager.btnShow == 1 ? new Intent(splashNavigator.activity, ModiSons_SkipActivity.class)
                : new Intent(splashNavigator.activity, ModiSons_TapToStartActivity.class);
        splashNavigator.activity.startActivity(intent);
        // Finishing removes the splash activity from the back stack, so pressing back on the next
        // screen does not return to it.
        splashNavigator.activity.finish();
    }
}
