/*
 * Ad-closed action for the video viewer. It starts the story saver screen and finishes the video
 * activity, so the viewer is dropped from the back stack.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowVideoActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;

public final class ShowVideoToStorySaverAction implements AdManager.AdClosedListener {
    public final ModiSons_ShowVideoActivity activity;

    public ShowVideoToStorySaverAction(ModiSons_ShowVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_StorySaverActivity.class));
        activity.finish();
    }
}
