/*
 * On ad close, starts the main screen from the emotion activity and finishes the emotion activity,
 * so pressing back on main does not return there.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_EmotionActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public final class EmotionToMainAction implements AdManager.AdClosedListener {
    public final ModiSons_EmotionActivity activity;

    public EmotionToMainAction(ModiSons_EmotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }
}
