/*
 * Back button on the more-apps screen. It calls the activity's onBackPressed directly, without the
 * AppUtils.handleClick step the main-screen listeners use.
 */
package app.ads.ui;

import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MoreAppActivity;

public final class MoreAppBackClickListener implements View.OnClickListener {
    public final ModiSons_MoreAppActivity activity;

    public MoreAppBackClickListener(ModiSons_MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
