/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): a plain ad, no network. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A shown interstitial reports displayed, then dismissed; it is shown once per load. */
public class InterstitialAd extends PlainAd {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener instanceof InterstitialAdListener) ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
            // Dismissed at once; the real ad waits for closing.
            handler.post(() -> {
                if (listener instanceof InterstitialAdListener) ((InterstitialAdListener) listener).onInterstitialDismissed(this);
            });
        });
        return true;
    }
}
