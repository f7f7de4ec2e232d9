/*
 * Ad-close callback that opens ModiSons_FakeProfileActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_FakeProfileActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;

public final class MainToFakeProfileNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // The main activity is not finished, so it stays beneath the fake profile screen and Back
        // returns to it.
        activity.startActivity(new Intent(activity, ModiSons_FakeProfileActivity.class));
    }

    public MainToFakeProfileNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
