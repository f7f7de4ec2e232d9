/*
 * Ad-closed callback that starts ModiSons_DirectChatActivity from the stored main activity with a
 * plain explicit intent; unlike StartTapToStartAction, it does not finish the main activity.
 */
package app.ads.ui;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DirectChatActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public final class StartDirectChatAction implements ads.splash.AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    public StartDirectChatAction(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        final Intent intent = new Intent(activity, ModiSons_DirectChatActivity.class);
        activity.startActivity(intent);
    }

}
