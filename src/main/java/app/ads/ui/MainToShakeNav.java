/*
 * Ad-close callback that opens ModiSons_ShakeActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShakeActivity;

import ads.splash.AdManager;

public final class MainToShakeNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // Nothing is finished here, so the main activity stays beneath the shake screen and Back
        // returns to it.
        activity.startActivity(new Intent(activity, ModiSons_ShakeActivity.class));
    }

    public MainToShakeNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
