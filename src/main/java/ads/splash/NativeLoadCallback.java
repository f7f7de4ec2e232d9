package ads.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import e.g.b.b.a.w.g_2;

/**
 * Binds the manager's stored AdMob native ad, not the callback argument.
 */
public class NativeLoadCallback implements g_2.a_2 {
    public final AdManager owner;
    public final TextView titleView;
    public final ViewGroup container;

    public NativeLoadCallback(AdManager manager, TextView title, ViewGroup containerView) {
        owner = manager;
        titleView = title;
        container = containerView;
    }

    @Override
    public void a(g_2 unifiedNativeAd) {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        // Uses owner.admobNativeAd, so the callback parameter is never read.
        new AdViewBinder(AdManager.context).bindAdmobNative(owner.admobNativeAd, container);
    }
}
