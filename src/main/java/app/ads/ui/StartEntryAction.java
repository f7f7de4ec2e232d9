/*
 * Ad-closed callback that starts EntryActivityModiSons from the stored main activity with an
 * explicit intent; the main activity is not finished here.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.EntryActivityModiSons;

public final class StartEntryAction implements ads.splash.AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    public StartEntryAction(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        final Intent intent = new Intent(activity, EntryActivityModiSons.class);
        activity.startActivity(intent);
    }

}
