/*
 * Facebook interstitial listener whose only added behaviour is on dismissal: it starts loading the
 * next ad into AdManager's fbInterstitial and then tells the manager the ad closed.
 */
package ads.splash;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class InterstitialListener extends AbstractAdListener {
    public final AdManager owner;

    public InterstitialListener(AdManager manager) {
        owner = manager;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        owner.fbInterstitial.loadAd();
        owner.notifyClosed();
    }
}
