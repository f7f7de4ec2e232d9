/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): a plain ad, no network. */
package com.facebook.ads;

import android.content.Context;

/** A native ad: its headline is what a container shows. */
public class NativeAd extends PlainAd {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdHeadline() {
        return "Audience Network native ad";
    }
}
