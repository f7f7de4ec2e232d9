/*
 * Ad-close callback that takes the user from ModiSons_TextRepeaterActivity back to
 * ModiSons_MainActivity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextRepeaterActivity;

import ads.splash.AdManager;

public final class TextRepeaterToMainNav implements AdManager.AdClosedListener {
    public final ModiSons_TextRepeaterActivity activity;

    @Override
    public final void onClosed() {
        // Main is started before the repeater activity finishes, so the repeater activity leaves
        // the back stack and Back from main does not return to it.
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }

    public TextRepeaterToMainNav(ModiSons_TextRepeaterActivity activity) {
        this.activity = activity;
    }
}
