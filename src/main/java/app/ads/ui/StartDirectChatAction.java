package app.ads.ui;

import android.app.Activity;
import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DirectChatActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

/**
 * Ad-closed callback that opens direct chat over the main screen.
 */
public final class StartDirectChatAction implements ads.splash.AdManager.AdClosedListener {
    public final ModiSons_MainActivity activity;

    public StartDirectChatAction(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        Activity a = activity;
        final Intent intent = new Intent(a, ModiSons_DirectChatActivity.class);
        a.startActivity(intent);
    }

}
