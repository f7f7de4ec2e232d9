/*
 * Ad-close callback that takes the user from ModiSons_TextToEmojiActivity back to
 * ModiSons_MainActivity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextToEmojiActivity;

import ads.splash.AdManager;

public final class TextToEmojiToMainNav implements AdManager.AdClosedListener {
    public final ModiSons_TextToEmojiActivity activity;

    @Override
    public final void onClosed() {
        // Main is started before the emoji activity finishes, so the emoji activity leaves the
        // back stack and Back from main does not return to it.
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }

    public TextToEmojiToMainNav(ModiSons_TextToEmojiActivity activity) {
        this.activity = activity;
    }
}
