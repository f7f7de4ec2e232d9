/*
 * Ad-close callback that opens ModiSons_MoreAppActivity, taking the launching activity from the
 * MoreAppsClickListener's activity field.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MoreAppActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity.MoreAppsClickListener;

import ads.splash.AdManager;

public final class TapToStartMoreAppsNav implements AdManager.AdClosedListener {
    public final MoreAppsClickListener listener;

    @Override
    public final void onClosed() {
        final Intent intent = new Intent(listener.activity, ModiSons_MoreAppActivity.class);
        // No extras are attached and nothing is finished, so the tap-to-start screen stays beneath
        // the more-apps screen and Back returns to it.
        listener.activity.startActivity(intent);
    }

    public TapToStartMoreAppsNav(MoreAppsClickListener listener) {
        this.listener = listener;
    }
}
