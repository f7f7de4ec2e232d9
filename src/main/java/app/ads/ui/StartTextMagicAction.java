/*
 * Ad-closed callback that starts ModiSons_TextMagicActivity from the stored main activity with a
 * plain explicit intent; the main activity is not finished here.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextMagicActivity;

public final class StartTextMagicAction implements ads.splash.AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    public StartTextMagicAction(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        final Intent intent = new Intent(activity, ModiSons_TextMagicActivity.class);
        activity.startActivity(intent);
    }

}
