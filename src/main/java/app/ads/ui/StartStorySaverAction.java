/*
 * Ad-closed callback that starts ModiSons_StorySaverActivity from the stored main activity with a
 * plain explicit intent; the main activity is not finished here, so it stays open.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;

public final class StartStorySaverAction implements ads.splash.AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    public StartStorySaverAction(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        final Intent intent = new Intent(activity, ModiSons_StorySaverActivity.class);
        activity.startActivity(intent);
    }

}
