/*
 * Runs when an ad closes on the shake screen. It opens the main screen and then finishes the shake
 * activity, so that back from main does not land there.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShakeActivity;

public final class ShakeToMainAction implements AdManager.AdClosedListener {
    public final ModiSons_ShakeActivity activity;

    public ShakeToMainAction(ModiSons_ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }
}
