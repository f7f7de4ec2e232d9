/*
 * Ad-close callback that opens ModiSons_InstaReShareActivity. MainInstaReShareClickListener hands
 * it to AdManager after the permission check.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_InstaReShareActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;

public final class MainToInstaReShareNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // The main activity is not finished, unlike in InstaReShareToMainNav, so it stays under
        // the reshare screen.
        activity.startActivity(new Intent(activity, ModiSons_InstaReShareActivity.class));
    }

    public MainToInstaReShareNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
