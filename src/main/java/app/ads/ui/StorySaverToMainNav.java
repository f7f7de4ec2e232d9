/*
 * Ad-close callback that takes the user from ModiSons_StorySaverActivity back to
 * ModiSons_MainActivity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;

import ads.splash.AdManager;

public final class StorySaverToMainNav implements AdManager.AdClosedListener {
    public final ModiSons_StorySaverActivity activity;

    @Override
    public final void onClosed() {
        // Main is started before the story saver activity finishes, so the story saver leaves the
        // back stack and Back from main does not return to it.
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }

    public StorySaverToMainNav(ModiSons_StorySaverActivity activity) {
        this.activity = activity;
    }
}
