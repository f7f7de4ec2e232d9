package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SplashActivity;

import java.util.Objects;

/**
 * Handles a tap in a splash dialog by opening the stored link in an external viewer, then closing
 * both the dialog and the splash screen.
 */
public final class SplashLinkDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ModiSons_SplashActivity splashActivity;
    public final String url;

    @Override
    public final void onClick(final View view) {
        final ModiSons_SplashActivity activity = this.splashActivity;
        final String url = this.url;
        final Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        // Uri.parse does not check the string; a url with no handler makes startActivity throw
        // before the dialog is dismissed.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        dialog.dismiss();
        // Finishing the splash means Back from the opened link does not return here.
        activity.finish();
    }

    public SplashLinkDialogClickListener(final ModiSons_SplashActivity splashActivity, final String url, final Dialog dialog) {
        this.splashActivity = splashActivity;
        this.url = url;
        this.dialog = dialog;
    }
}
