/*
 * On ad close, launches the tap-to-start screen from the more-apps activity, then finishes the
 * more-apps activity so that back from tap-to-start skips it.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MoreAppActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

public final class MoreAppToTapToStartAction implements AdManager.AdClosedListener {
    public final ModiSons_MoreAppActivity activity;

    public MoreAppToTapToStartAction(ModiSons_MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_TapToStartActivity.class));
        activity.finish();
    }
}
