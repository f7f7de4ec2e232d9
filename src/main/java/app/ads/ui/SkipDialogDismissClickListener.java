/*
 * Click handler that only dismisses the dialog given at construction. The skip activity argument
 * is accepted but never kept.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.View;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;

public class SkipDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }

    public SkipDialogDismissClickListener(final ModiSons_SkipActivity activity, final Dialog dialog) {
        this.dialog = dialog;
    }
}
