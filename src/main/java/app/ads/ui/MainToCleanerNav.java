/*
 * Ad-close callback that opens ModiSons_CleanerActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_CleanerActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;

public final class MainToCleanerNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // Nothing is finished here, so the main activity stays beneath the cleaner screen and Back
        // returns to it.
        activity.startActivity(new Intent(activity, ModiSons_CleanerActivity.class));
    }

    public MainToCleanerNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
