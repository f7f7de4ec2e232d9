/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a plain ad, no network. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
