/*
 * Collects each loaded AdMob native ad into the owning AdManager's admobNativeAds list after
 * logging the event; nothing is displayed here.
 */
package ads.splash;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdReadyCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager owner;

    public NativeAdReadyCallback(AdManager manager) {
        owner = manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("applog", "onNativeAdLoaded: ");
        owner.admobNativeAds.add(nativeAd);
    }
}
