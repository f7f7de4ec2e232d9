/*
 * Ad-close callback that opens ModiSons_TextToEmojiActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextToEmojiActivity;

import ads.splash.AdManager;

public final class MainToTextEmojiNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // The main activity is not finished, so it stays beneath the screen that
        // TextToEmojiToMainNav later finishes.
        activity.startActivity(new Intent(activity, ModiSons_TextToEmojiActivity.class));
    }

    public MainToTextEmojiNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
