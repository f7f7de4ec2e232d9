/*
 * Back button on the main screen. After AppUtils.handleClick on the view, it defers to the
 * activity's onBackPressed, so the activity's own back handling applies.
 */
package app.ads.ui;

import android.view.View;

import app.util.AppUtils;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public class MainBackClickListener implements View.OnClickListener{

    public final ModiSons_MainActivity activity;

    public MainBackClickListener(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.handleClick(v);
        activity.onBackPressed();
    }
}
