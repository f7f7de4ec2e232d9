/*
 * Ad-close callback that opens ModiSons_FakeStoryActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_FakeStoryActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;

public final class MainToFakeStoryNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // Nothing is finished here, so the main activity stays beneath the fake story screen and
        // Back returns to it.
        activity.startActivity(new Intent(activity, ModiSons_FakeStoryActivity.class));
    }

    public MainToFakeStoryNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
