/*
 * Ad-close callback that opens ModiSons_EmotionActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_EmotionActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;

public final class MainToEmotionNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // Nothing is finished here, so the main activity stays beneath the emotion screen and Back
        // returns to it.
        activity.startActivity(new Intent(activity, ModiSons_EmotionActivity.class));
    }

    public MainToEmotionNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
