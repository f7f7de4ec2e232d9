/*
 * When a Facebook NativeAdsManager reports its ads as loaded, the listener copies them into
 * AdManager's static fbNativeAds list. Load errors are ignored and the owner argument is unused.
 */
package ads.splash;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

public class NativeAdsManagerListener implements NativeAdsManager.Listener {
    public final NativeAdsManager manager;

    public NativeAdsManagerListener(AdManager owner, NativeAdsManager listenerManager) {
        this.manager = listenerManager;
    }

    @Override
    public void onAdsLoaded() {
        // Each onAdsLoaded call appends count more entries; the list is never cleared here.
        int count = manager.getUniqueNativeAdCount();
        for (int i = 0; i < count; i++) {
            NativeAd ad = manager.nextNativeAd();
            AdManager.fbNativeAds.add(ad);
        }
    }

    @Override
    public void onAdError(AdError error) {
    }
}
