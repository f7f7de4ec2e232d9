/*
 * On ad close, opens the WhatsWeb screen from the main activity. The main activity is not
 * finished, so pressing back on WhatsWeb returns to it.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_WhatsWebActivity;

public final class OpenWhatsWebAction implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    public OpenWhatsWebAction(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_WhatsWebActivity.class));
    }
}
