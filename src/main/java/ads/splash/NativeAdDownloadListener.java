/*
 * Facebook native banner listener that starts the media download for the manager's fbNativeBanner
 * once it loads and marks nativeBannerLoaded; errors and other events are ignored.
 */
package ads.splash;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeAdDownloadListener implements NativeAdListener {
    public final AdManager owner;

    public NativeAdDownloadListener(AdManager manager) {
        owner = manager;
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check skips callbacks for any ad other than the manager's current
        // fbNativeBanner, including when that field is null.
        if (owner.fbNativeBanner != null && owner.fbNativeBanner == ad) {
            owner.fbNativeBanner.downloadMedia();
            owner.nativeBannerLoaded = true;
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
