/*
 * Native ad load listener that only sets its AdManager's videoRequested flag to true; the loaded
 * ad itself is not kept.
 */
package ads.splash;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdReadyListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager owner;

    public AdReadyListener(AdManager manager) {
        owner = manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        owner.videoRequested = true;
    }
}
