/*
 * On ad close, starts the tap-to-start screen from the skip activity passed in directly, adding
 * the "action" extra set to "str". The skip activity is left running.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

public final class SkipToTapToStartExtraAction implements AdManager.AdClosedListener {
    public final ModiSons_SkipActivity activity;

    public SkipToTapToStartExtraAction(ModiSons_SkipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_TapToStartActivity.class).putExtra("action", "str"));
    }
}
