/*
 * Ad-close callback that replaces the tap-to-start screen with ModiSons_SkipActivity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

import ads.splash.AdManager;

public final class TapToStartToSkipNav implements AdManager.AdClosedListener {
    public final ModiSons_TapToStartActivity activity;

    @Override
    public final void onClosed() {
        // The skip screen is started before the tap-to-start activity finishes, so the
        // tap-to-start activity leaves the back stack and Back from skip does not reopen it.
        activity.startActivity(new Intent(activity, ModiSons_SkipActivity.class));
        activity.finish();
    }

    public TapToStartToSkipNav(ModiSons_TapToStartActivity activity) {
        this.activity = activity;
    }
}
