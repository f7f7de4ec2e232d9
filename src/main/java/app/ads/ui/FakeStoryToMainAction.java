/*
 * When an ad closes on the fake-story screen, it launches the main screen and finishes the
 * fake-story activity, removing it from the back stack.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_FakeStoryActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public final class FakeStoryToMainAction implements AdManager.AdClosedListener {
    public final ModiSons_FakeStoryActivity activity;

    public FakeStoryToMainAction(ModiSons_FakeStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }
}
