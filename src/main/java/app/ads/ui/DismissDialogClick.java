/*
 * Dismisses the dialog it was built with when the clicked view is tapped; the activity passed to
 * the constructor is not stored.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

public class DismissDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClick(ModiSons_TapToStartActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
