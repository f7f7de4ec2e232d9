/*
 * Ad-close callback that opens ModiSons_MainActivity from the activity held by a
 * StartClickListener, adding a string extra under the key "action".
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity.StartClickListener;

import ads.splash.AdManager;

public final class TapToStartMainActionNav implements AdManager.AdClosedListener {
    public final StartClickListener listener;

    @Override
    public final void onClosed() {
        // The key and value match TapToStartMainNav exactly, so the intents the two build are
        // identical and the receiver gets the same extra from either.
        final Intent intent = new Intent(listener.activity, ModiSons_MainActivity.class).putExtra("action", "str");
        listener.activity.startActivity(intent);
    }

    public TapToStartMainActionNav(StartClickListener listener) {
        this.listener = listener;
    }
}
