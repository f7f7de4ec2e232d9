/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): a plain ad, no network. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A banner: once loaded it shows a headline. A load with an empty placement id fails as no fill. */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    /**
     * The size is ignored here; the real banner takes its height from it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onError(this, AdError.NO_FILL);
                return;
            }
            removeAllViews();
            TextView headline = new TextView(getContext());
            headline.setText("Audience Network banner");
            addView(headline);
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig() {
            };
        }
    }
}
