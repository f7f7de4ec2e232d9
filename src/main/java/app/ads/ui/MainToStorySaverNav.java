/*
 * Ad-close callback that opens ModiSons_StorySaverActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;

import ads.splash.AdManager;

public final class MainToStorySaverNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // The main activity is not finished, so it stays beneath the story saver screen, which
        // StorySaverToMainNav later finishes.
        activity.startActivity(new Intent(activity, ModiSons_StorySaverActivity.class));
    }

    public MainToStorySaverNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
