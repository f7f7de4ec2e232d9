package app.ads.ui;

import android.app.Activity;
import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;

/**
 * Ad-closed callback that opens the story saver over the main screen.
 */
public final class StartStorySaverAction implements ads.splash.AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    public StartStorySaverAction(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        Activity a = activity;
        final Intent intent = new Intent(a, ModiSons_StorySaverActivity.class);
        a.startActivity(intent);
    }

}
