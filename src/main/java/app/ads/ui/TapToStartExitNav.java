/*
 * Ad-close callback that opens ModiSons_ExitActivity, reaching the tap-to-start activity through
 * the TapToStartAdClickListener that created it.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ExitActivity;

import ads.splash.AdManager;

public final class TapToStartExitNav implements AdManager.AdClosedListener {
    public final TapToStartAdClickListener listener;

    @Override
    public final void onClosed() {
        final Intent intent = new Intent(listener.activity, ModiSons_ExitActivity.class);
        // The tap-to-start activity is not finished here, so it remains beneath the exit screen.
        listener.activity.startActivity(intent);
    }

    public TapToStartExitNav(TapToStartAdClickListener listener) {
        this.listener = listener;
    }
}
