/*
 * Follows the same click pattern as MainAdClickListener, but the callback handed to AdManager is a
 * StartDirectChatAction built on the main activity.
 */
package app.ads.ui;

import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;
import app.util.AppUtils;

public class MainFeatureClickListener implements View.OnClickListener {
    public final ModiSons_MainActivity activity;

    @Override
    public void onClick(final View view) {
        // handleClick receives the view before the ad request, so it runs on every tap whatever
        // the ad does.
        AppUtils.handleClick(view);
        AdManager.getInstance(activity).showInterstitial(new StartDirectChatAction(activity), AdManager.mainClickCountSwitch);
    }

    public MainFeatureClickListener(final ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
