/*
 * Facebook Audience Network native ad listener for one container and title view. An error makes
 * AdManager try its next native source. A successful load renders the ad into the container
 * through AdViewBinder. Clicks, impressions and media downloads are ignored.
 */
package ads.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeAdListener implements NativeAdListener {
    public final AdManager owner;
    public final ViewGroup container;
    public final TextView titleView;
    public final NativeAd nativeAd;

    public FacebookNativeAdListener(AdManager manager, ViewGroup containerView, TextView title, NativeAd ad) {
        owner = manager;
        container = containerView;
        titleView = title;
        nativeAd = ad;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        owner.advanceNative(container, titleView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The listener acts only when the loaded ad is the same instance it was built with, so
        // callbacks for any other ad or a null ad are ignored.
        if (nativeAd != null && nativeAd == ad) {
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
            new AdViewBinder(AdManager.activity).bindFacebookNative(nativeAd, container);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
