/*
 * Click handler on the skip screen that requests an interstitial through AdManager, without the
 * AppUtils.handleClick step the main-screen listeners take first.
 */
package app.ads.ui;

import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;

import ads.splash.AdManager;

public class SkipAdClickListener implements View.OnClickListener {
    public final ModiSons_SkipActivity activity;

    @Override
    public void onClick(final View view) {
        // ExitAppAction is constructed with this listener itself rather than with the activity.
        AdManager.getInstance(activity).showInterstitial(new ExitAppAction(this), AdManager.mainClickCountSwitch);
    }

    public SkipAdClickListener(final ModiSons_SkipActivity activity) {
        this.activity = activity;
    }
}
