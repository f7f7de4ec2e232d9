/*
 * Rate button handler for a dialog: it closes the dialog, stores TRUE through
 * AppUtils.saveRateState, then opens this app's Play Store details page by package name.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;
import app.util.AppUtils;

public class RateAppClick implements View.OnClickListener {
    public final ModiSons_TapToStartActivity activity;
    public final Dialog dialog;

    public RateAppClick(ModiSons_TapToStartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The flag is saved before startActivity, so it is kept even if no app can handle the
        // store link and the start throws.
        AppUtils.saveRateState(activity,Boolean.TRUE);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

}
