/*
 * Fake-story button on the main screen. It calls AppUtils.handleClick, then asks the AdManager
 * from getInstance for an interstitial, with a MainToFakeStoryNav as the close listener and
 * mainClickCountSwitch passed along.
 */
package app.ads.ui;

import android.view.View;

import ads.splash.AdManager;

import app.util.AppUtils;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public class MainFakeStoryClickListener implements View.OnClickListener{

    public final ModiSons_MainActivity activity;

    public MainFakeStoryClickListener(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.handleClick(v);
        AdManager.getInstance(activity).showInterstitial(new MainToFakeStoryNav(activity), AdManager.mainClickCountSwitch);
    }
}
