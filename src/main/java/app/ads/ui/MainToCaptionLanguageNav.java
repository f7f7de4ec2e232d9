/*
 * Ad-close callback that opens ModiSons_CaptionLanguageActivity on top of the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionLanguageActivity;

import ads.splash.AdManager;

public final class MainToCaptionLanguageNav implements AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    @Override
    public final void onClosed() {
        // The main activity is not finished, so it stays beneath the caption language screen and
        // Back returns there.
        activity.startActivity(new Intent(activity, ModiSons_CaptionLanguageActivity.class));
    }

    public MainToCaptionLanguageNav(ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
