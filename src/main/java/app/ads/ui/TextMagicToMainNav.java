/*
 * Ad-close callback that takes the user from ModiSons_TextMagicActivity back to
 * ModiSons_MainActivity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextMagicActivity;

import ads.splash.AdManager;

public final class TextMagicToMainNav implements AdManager.AdClosedListener {
    public final ModiSons_TextMagicActivity activity;

    @Override
    public final void onClosed() {
        // Main is started before the text magic activity finishes, so the text magic activity
        // leaves the back stack and Back from main does not return to it.
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }

    public TextMagicToMainNav(ModiSons_TextMagicActivity activity) {
        this.activity = activity;
    }
}
