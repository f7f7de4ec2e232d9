/* Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a plain ad, no network. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
