/*
 * Ad-close callback that opens ModiSons_MainActivity through the StartClickListener's activity
 * field, adding a string extra under the key "action".
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity.StartClickListener;

import ads.splash.AdManager;

public final class TapToStartMainNav implements AdManager.AdClosedListener {
    public final StartClickListener listener;

    @Override
    public final void onClosed() {
        // The tap-to-start activity is not finished, so it stays beneath main. The extra is read
        // with the key "action" and the value "str".
        final Intent intent = new Intent(listener.activity, ModiSons_MainActivity.class).putExtra("action", "str");
        listener.activity.startActivity(intent);
    }

    public TapToStartMainNav(StartClickListener listener) {
        this.listener = listener;
    }
}
