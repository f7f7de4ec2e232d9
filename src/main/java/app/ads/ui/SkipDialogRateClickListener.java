/*
 * Rate button handler for a skip-screen dialog: it closes the dialog, marks the app as rated
 * through AppUtils.setRated, then opens the app's Play Store details page.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;

import app.util.AppUtils;
import app.share.ShareHelper;

public class SkipDialogRateClickListener implements View.OnClickListener {
    public final ModiSons_SkipActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        // setRated runs before the store launch, so the rated flag is already recorded even if no
        // app can handle the link.
        AppUtils.setRated(this.activity, Boolean.TRUE);
        // The URL is the fixed details prefix followed by getPackageName(), so it always names the
        // installed package.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
    }

    public SkipDialogRateClickListener(final ModiSons_SkipActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
