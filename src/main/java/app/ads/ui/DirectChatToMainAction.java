/*
 * When an ad closes on the direct-chat screen, it launches the main screen and finishes the
 * direct-chat activity so that back does not lead to it.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DirectChatActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public final class DirectChatToMainAction implements AdManager.AdClosedListener {
    public final ModiSons_DirectChatActivity activity;

    public DirectChatToMainAction(ModiSons_DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }
}
