/*
 * AdMob interstitial listener that, on load failure, clears videoRequested and falls back to
 * loading a native ad for the same activity and placement string.
 */
package ads.splash;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdCallback extends AdListener {
    public final AdManager owner;
    public final Activity activity;
    public final String placement;

    public InterstitialAdCallback(AdManager manager, Activity act, String pid) {
        owner = manager;
        activity = act;
        placement = pid;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.videoRequested = false;
        owner.loadNativeAd(activity, placement);
    }
}
