/*
 * AdMob banner listener for one container and an optional title view. On failure it clears the
 * container and lets AdManager try its next banner source with the same views. On success it hides
 * the title and moves the manager's shared admobBanner view into this container.
 */
package ads.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdCallback extends AdListener {
    public final AdManager owner;
    public final TextView titleView;
    public final ViewGroup adContainer;

    public BannerAdCallback(AdManager manager, TextView title, ViewGroup container) {
        owner = manager;
        titleView = title;
        adContainer = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adContainer.removeAllViews();
        owner.advanceBanner(adContainer, titleView);
    }

    @Override
    public void onAdLoaded() {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        // Empties whichever container last held the banner first, since a View can have only one
        // parent and addView below would otherwise throw.
        if (owner.adContainer != null) {
            owner.adContainer.removeAllViews();
        }
        if (adContainer != null && owner.admobBanner != null) {
            adContainer.removeAllViews();
            adContainer.addView(owner.admobBanner);
            // Recorded so the next successful load can detach the banner from this container.
            owner.adContainer = adContainer;
        }
    }
}
