/*
 * Banner listener that, on load failure, falls back to AdManager.advanceNative for the same
 * container and title view; opening the ad is ignored.
 */
package ads.splash;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerFailCallback extends AdListener {
    public final AdManager owner;
    public final ViewGroup container;
    public final TextView titleView;

    public BannerFailCallback(AdManager manager, ViewGroup containerView, TextView title) {
        owner = manager;
        container = containerView;
        titleView = title;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The container is not cleared here; advanceNative receives it as it is.
        owner.advanceNative(container, titleView);
    }

    @Override
    public void onAdOpened() {
    }
}
