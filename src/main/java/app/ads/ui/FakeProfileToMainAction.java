/*
 * Runs after an ad closes on the fake-profile screen. It opens the main screen and then finishes
 * the fake-profile activity so that back does not return to it.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_FakeProfileActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public final class FakeProfileToMainAction implements AdManager.AdClosedListener {
    public final ModiSons_FakeProfileActivity activity;

    public FakeProfileToMainAction(ModiSons_FakeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }
}
