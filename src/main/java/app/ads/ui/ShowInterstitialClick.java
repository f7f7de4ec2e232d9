/*
 * Main-screen click handler: it passes the view to AppUtils.handleClick, then asks the shared
 * AdManager for an interstitial, with a MainToBlankMessageNav for the same activity as the
 * callback for when the ad closes.
 */
package app.ads.ui;

import android.view.View;

import ads.splash.AdManager;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import app.util.AppUtils;

public class ShowInterstitialClick implements View.OnClickListener {
    public final ModiSons_MainActivity activity;

    public ShowInterstitialClick(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.handleClick(v);
        AdManager.getInstance(activity).showInterstitial(new MainToBlankMessageNav(activity), AdManager.mainClickCountSwitch);
    }

}
