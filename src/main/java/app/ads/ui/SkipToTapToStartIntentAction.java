/*
 * Performs the same launch as SkipToTapToStartAction. From the SkipClickListener's activity it
 * opens the tap-to-start screen with "action" set to "str", and leaves that activity unfinished
 * beneath it.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity.SkipClickListener;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

public final class SkipToTapToStartIntentAction implements AdManager.AdClosedListener {
    public final SkipClickListener skipCallback;

    public SkipToTapToStartIntentAction(SkipClickListener skipCallback) {
        this.skipCallback = skipCallback;
    }

    @Override
    public final void onClosed() {
        Intent intent = new Intent(skipCallback.activity, ModiSons_TapToStartActivity.class).putExtra("action", "str");
        skipCallback.activity.startActivity(intent);
    }
}
