/*
 * Click handler on the tap-to-start screen that requests an interstitial whose close callback,
 * TapToStartExitNav, opens ModiSons_ExitActivity.
 */
package app.ads.ui;

import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

import ads.splash.AdManager;

public class TapToStartAdClickListener implements View.OnClickListener {
    public final ModiSons_TapToStartActivity activity;

    @Override
    public void onClick(final View view) {
        // The listener passes itself, and TapToStartExitNav reads the activity back through this
        // listener's public field.
        AdManager.getInstance(this.activity).showInterstitial(new TapToStartExitNav(this), AdManager.mainClickCountSwitch);
    }

    public TapToStartAdClickListener(final ModiSons_TapToStartActivity activity) {
        this.activity = activity;
    }
}
