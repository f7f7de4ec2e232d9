/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): a plain ad, no network. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
