/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a plain ad, no network. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
