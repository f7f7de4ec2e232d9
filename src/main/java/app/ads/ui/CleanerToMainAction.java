/*
 * On ad close, starts the main screen from the cleaner activity and then finishes the cleaner
 * activity, taking it off the back stack.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_CleanerActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public final class CleanerToMainAction implements AdManager.AdClosedListener {
    public final ModiSons_CleanerActivity activity;

    public CleanerToMainAction(ModiSons_CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }
}
