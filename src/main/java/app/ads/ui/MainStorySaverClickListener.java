package app.ads.ui;

import android.view.View;

import ads.splash.AdManager;

import app.util.AppUtils;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

/**
 * Main screen button that shows an ad and then starts the story flow through StartStorySaverAction.
 */
public class MainStorySaverClickListener implements View.OnClickListener{

    public final ModiSons_MainActivity activity;

    public MainStorySaverClickListener(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.handleClick(v);
        // StartStorySaverAction runs only when AdManager invokes it; this button shares
        // mainClickCountSwitch with the other main screen buttons.
        AdManager.getInstance(activity).showInterstitial(new StartStorySaverAction(activity), AdManager.mainClickCountSwitch);
    }
}
