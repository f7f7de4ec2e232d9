/*
 * Logs each loaded AdMob native ad with AdManager.admobNativeId and appends it to the static
 * admobNativeAdsCache.
 */
package ads.splash;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadLogger implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("applog", "onNativeAdLoaded: " + AdManager.admobNativeId);
        AdManager.admobNativeAdsCache.add(nativeAd);
    }
}
