/*
 * Ad-close callback that takes the user from ModiSons_WhatsWebActivity back to
 * ModiSons_MainActivity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_WhatsWebActivity;

import ads.splash.AdManager;

public final class WhatsWebToMainNav implements AdManager.AdClosedListener {
    public final ModiSons_WhatsWebActivity activity;

    @Override
    public final void onClosed() {
        // Main is started before the web activity finishes, so the web activity leaves the back
        // stack and Back from main does not return to it.
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }

    public WhatsWebToMainNav(ModiSons_WhatsWebActivity activity) {
        this.activity = activity;
    }
}
