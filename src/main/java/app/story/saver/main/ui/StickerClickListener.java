package app.story.saver.main.ui;

import android.view.View;

import ads.splash.AdManager;

import app.ads.ui.StartEntryAction;
import app.util.AppUtils;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

/**
 * Main screen button that shows an ad first and opens the sticker store once the ad closes.
 */
public class StickerClickListener implements View.OnClickListener {

    public final ModiSons_MainActivity activity;

    public StickerClickListener(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.handleClick(v);
        // StartEntryAction runs when AdManager invokes it; this button shares mainClickCountSwitch
        // with the main screen buttons.
        AdManager.getInstance(activity).showInterstitial(new StartEntryAction(activity), AdManager.mainClickCountSwitch);
    }
}
