/*
 * Ad-close callback that opens ModiSons_TextRepeaterActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextRepeaterActivity;

import ads.splash.AdManager;

public final class MainToTextRepeaterNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // The main activity is not finished, so it stays beneath the screen that
        // TextRepeaterToMainNav later finishes.
        activity.startActivity(new Intent(activity, ModiSons_TextRepeaterActivity.class));
    }

    public MainToTextRepeaterNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
