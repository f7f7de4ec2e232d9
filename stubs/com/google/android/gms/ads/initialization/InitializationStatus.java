/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a plain ad, no network. */
package com.google.android.gms.ads.initialization;

/**
 * Has no members here, unlike the real one, which maps each adapter to its status.
 */
public class InitializationStatus {
}
