/*
 * Ad-closed action for the image viewer. It starts the story saver screen and finishes the image
 * activity, so the viewer is dropped from the back stack.
 */
package app.ads.ui;

import android.content.Intent;

import ads.splash.AdManager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowImageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;

public final class ShowImageToStorySaverAction implements AdManager.AdClosedListener {
    public final ModiSons_ShowImageActivity activity;

    public ShowImageToStorySaverAction(ModiSons_ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, ModiSons_StorySaverActivity.class));
        activity.finish();
    }
}
