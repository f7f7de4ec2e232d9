/*
 * Shows a native ad from the Google or the Facebook ad SDK by reading only its headline into the
 * native_ad layout. Both public methods go through bind, which inflates a new view on each call
 * and swaps it into the container.
 */
package ads.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvifen.gbnstorysaver.gbtool.R;

/**
 * Puts a native ad of either network into a container, in place of what the container held.
 */
public class AdViewBinder {
    public final Context context;

    public AdViewBinder(Context context) {
        this.context = context;
    }

    public void bindAdmobNative(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup container) {
        bind(nativeAd.getHeadline(), container);
    }

    public void bindFacebookNative(com.facebook.ads.NativeAd nativeAd, ViewGroup container) {
        bind(nativeAd.getAdHeadline(), container);
    }

    private void bind(String headline, ViewGroup container) {
        // Inflated without attaching, so the addView below is the only place the view joins the
        // container.
        View adView = LayoutInflater.from(context).inflate(R.layout.native_ad, container, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(headline);
        // Clearing first leaves the new ad as the container's only child, so repeated binds never
        // stack ads.
        container.removeAllViews();
        container.addView(adView);
    }
}
