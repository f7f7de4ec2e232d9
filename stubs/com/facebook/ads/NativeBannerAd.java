/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): a plain ad, no network. */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends PlainAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void downloadMedia() {
    }
}
