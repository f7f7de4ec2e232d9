/*
 * On ad close, opens the tap-to-start screen from the activity held by a SkipClickListener, with
 * the string extra "str" under key "action". The skip activity is not finished, so it remains
 * beneath.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity.SkipClickListener;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

public final class SkipToTapToStartAction implements AdManager.AdClosedListener {
    public final SkipClickListener skipCallback;

    public SkipToTapToStartAction(SkipClickListener skipCallback) {
        this.skipCallback = skipCallback;
    }

    @Override
    public final void onClosed() {
        Intent intent = new Intent(skipCallback.activity, ModiSons_TapToStartActivity.class).putExtra("action", "str");
        skipCallback.activity.startActivity(intent);
    }
}
