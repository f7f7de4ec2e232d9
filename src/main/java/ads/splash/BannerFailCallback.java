package ads.splash;

import android.view.ViewGroup;
import android.widget.TextView;

import e.g.b.b.a.c_2;
import e.g.b.b.a.m;

/**
 * Banner failure falls through to the native-ad chain.
 */
public class BannerFailCallback extends c_2 {
    public final AdManager owner;
    public final ViewGroup container;
    public final TextView titleView;

    public BannerFailCallback(AdManager manager, ViewGroup containerView, TextView title) {
        owner = manager;
        container = containerView;
        titleView = title;
    }

    @Override
    public void d(m error) {
        // The failure is passed on as a native attempt, not a banner retry.
        owner.advanceNative(container, titleView);
    }

    @Override
    public void r() {
    }
}
