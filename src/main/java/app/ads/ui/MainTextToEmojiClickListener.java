/*
 * Main-screen click handler that passes the view to AppUtils.handleClick, then asks the shared
 * AdManager for an interstitial, with a MainToTextEmojiNav for the same activity as the ad-closed
 * callback.
 */
package app.ads.ui;

import android.view.View;

import ads.splash.AdManager;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import app.util.AppUtils;

public class MainTextToEmojiClickListener implements View.OnClickListener {
    public final ModiSons_MainActivity activity;

    public MainTextToEmojiClickListener(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the view is clicked.
     *
     * @param v - clicked View
     */
    @Override
    public void onClick(View v) {
        AppUtils.handleClick(v);
        // The second argument is the shared AdManager.mainClickCountSwitch setting, the same one
        // the other main-screen handlers pass.
        AdManager.getInstance(activity).showInterstitial(new MainToTextEmojiNav(activity), AdManager.mainClickCountSwitch);
    }

}
