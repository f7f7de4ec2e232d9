/*
 * Ad-close callback that opens ModiSons_BlankMessageActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_BlankMessageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;

public final class MainToBlankMessageNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // The main activity is not finished, so it stays under the new screen and Back returns to
        // it.
        activity.startActivity(new Intent(activity, ModiSons_BlankMessageActivity.class));
    }

    public MainToBlankMessageNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
