/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): a plain ad, no network. */
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
