/*
 * Unified native ad listener that, on load, hides the title view and renders the AdManager's
 * admobNativeAd field into the container through AdViewBinder.
 */
package ads.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeLoadCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdManager owner;
    public final TextView titleView;
    public final ViewGroup container;

    public NativeLoadCallback(AdManager manager, TextView title, ViewGroup containerView) {
        owner = manager;
        titleView = title;
        container = containerView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // A null title view is allowed; the ad is still bound into the container.
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        new AdViewBinder(AdManager.activity).bindAdmobNative(owner.admobNativeAd, container);
    }
}
