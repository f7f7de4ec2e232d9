/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a plain ad, no network. */
package com.google.android.gms.ads.nativead;

/** A native ad: its headline is what a container shows. */
public class NativeAd {
    private final String headline;

    /**
     * Built from a headline here; the real class is abstract and only the SDK creates it.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
