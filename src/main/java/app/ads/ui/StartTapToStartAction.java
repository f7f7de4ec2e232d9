/*
 * Ad-closed callback that leaves the main activity for ModiSons_TapToStartActivity, and it is the
 * only one of these start actions that also finishes the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

public final class StartTapToStartAction implements ads.splash.AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    public StartTapToStartAction(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        /*
          This method initiates the Re-direction to the tapToStart Activity
         */
        final Intent startTapToStart = new Intent(activity, ModiSons_TapToStartActivity.class);
        activity.startActivity(startTapToStart);
        // finish runs after startActivity, so the next screen has already been requested when the
        // main activity closes and is removed from the back stack.
        activity.finish();
    }

}
