/*
 * Runs when an ad closes on the blank-message screen. It opens the main screen, then finishes the
 * blank-message activity so that pressing back from main does not return to it.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_BlankMessageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public final class BlankMessageToMainAction implements AdManager.AdClosedListener {
    public final ModiSons_BlankMessageActivity activity;

    public BlankMessageToMainAction(ModiSons_BlankMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }
}
