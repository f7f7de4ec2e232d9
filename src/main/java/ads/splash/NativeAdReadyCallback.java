package ads.splash;

import android.util.Log;

import e.g.b.b.a.c0.b_2;

/**
 * Queues each loaded native ad on the manager's list for later display.
 */
public class NativeAdReadyCallback implements b_2.c_2 {
    public final AdManager owner;

    public NativeAdReadyCallback(AdManager manager) {
        owner = manager;
    }

    @Override
    public void a(b_2 banner) {
        Log.e("applog", "onNativeAdLoaded: ");
        owner.admobNativeAds.add(banner);
    }
}
