/*
 * On ad close, opens the exit screen from the activity held by the given SkipAdClickListener. That
 * activity is not finished, so it stays in the back stack.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ExitActivity;

public final class ExitAppAction implements AdManager.AdClosedListener {
    public final SkipAdClickListener holder;

    public ExitAppAction(SkipAdClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClosed() {
        holder.activity.startActivity(new Intent(holder.activity, ModiSons_ExitActivity.class));
    }
}
