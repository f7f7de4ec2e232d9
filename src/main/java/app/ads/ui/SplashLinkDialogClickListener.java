/*
 * Click handler on a splash dialog that views the given url, then dismisses the dialog and
 * finishes the splash activity.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SplashActivity;

public final class SplashLinkDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ModiSons_SplashActivity splashActivity;
    public final String url;

    @Override
    public final void onClick(final View view) {
        // The launch comes first. If startActivity throws because nothing handles the url, the
        // dismiss and finish lines below never run.
        splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        dialog.dismiss();
        // Because the splash activity is finished, it is gone when the user comes back from the
        // opened link.
        splashActivity.finish();
    }

    public SplashLinkDialogClickListener(final ModiSons_SplashActivity splashActivity, final String url, final Dialog dialog) {
        this.splashActivity = splashActivity;
        this.url = url;
        this.dialog = dialog;
    }
}
