/*
 * Dialog dismiss listener whose callback body is empty. The skip activity passed in is not stored,
 * so a dismissal has no further effect through this listener.
 */
package app.ads.ui;

import android.content.DialogInterface;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;

public class SkipDismissListener implements DialogInterface.OnDismissListener {
    public SkipDismissListener(final ModiSons_SkipActivity activity) {
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
    }
}
