/*
 * Ad-close callback that takes the user from ModiSons_InstaReShareActivity back to
 * ModiSons_MainActivity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_InstaReShareActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;

public final class InstaReShareToMainNav implements AdManager.AdClosedListener {
    public final ModiSons_InstaReShareActivity activity;

    @Override
    public final void onClosed() {
        // Main is started first and the reshare activity is then finished, so it leaves the back
        // stack and Back from main does not return to it.
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }

    public InstaReShareToMainNav(ModiSons_InstaReShareActivity activity) {
        this.activity = activity;
    }
}
