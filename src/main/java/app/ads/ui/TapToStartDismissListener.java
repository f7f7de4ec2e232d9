/*
 * Dialog dismiss listener whose callback body is empty. The tap-to-start activity passed in is not
 * stored, so a dismissal has no further effect through this listener.
 */
package app.ads.ui;

import android.content.DialogInterface;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

public class TapToStartDismissListener implements DialogInterface.OnDismissListener {
    public TapToStartDismissListener(final ModiSons_TapToStartActivity activity) {
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
    }
}
