/*
 * Click handler on the main screen that runs AppUtils.handleClick on the tapped view, then asks
 * the shared AdManager for an interstitial.
 */
package app.ads.ui;

import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;
import app.util.AppUtils;

public class MainAdClickListener implements View.OnClickListener {
    public final ModiSons_MainActivity activity;

    @Override
    public void onClick(final View view) {
        AppUtils.handleClick(view);
        // The callback handed over opens ModiSons_CaptionLanguageActivity from its onClosed, and
        // mainClickCountSwitch is passed through unchanged.
        AdManager.getInstance(activity).showInterstitial(new MainToCaptionLanguageNav(activity), AdManager.mainClickCountSwitch);
    }

    public MainAdClickListener(final ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
