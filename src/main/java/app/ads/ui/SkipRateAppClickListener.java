/*
 * Click handler that opens this app's Play Store details page. Unlike SkipDialogRateClickListener,
 * it touches neither a dialog nor the rated flag.
 */
package app.ads.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;

import app.share.ShareHelper;

public class SkipRateAppClickListener implements View.OnClickListener {
    public final ModiSons_SkipActivity activity;

    @Override
    public void onClick(final View view) {
        // The id value comes from getPackageName(), appended after the fixed prefix through
        // ShareHelper.newBuilder.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
    }

    public SkipRateAppClickListener(final ModiSons_SkipActivity activity) {
        this.activity = activity;
    }
}
