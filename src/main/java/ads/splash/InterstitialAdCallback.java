package ads.splash;

import android.app.Activity;

import e.g.b.b.a.c_2;
import e.g.b.b.a.m;

/**
 * On interstitial failure falls back to a native ad for the same placement.
 */
public class InterstitialAdCallback extends c_2 {
    public final AdManager owner;
    public final Activity activity;
    public final String placement;

    public InterstitialAdCallback(AdManager manager, Activity act, String pid) {
        owner = manager;
        activity = act;
        placement = pid;
    }

    @Override
    public void d(m error) {
        // Cleared before the fallback so the video is not treated as ready.
        owner.videoRequested = false;
        owner.loadNativeAd(activity, placement);
    }
}
