package com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions;

import android.app.Activity;

/**
 * What Back does on the caption screens: handle() runs before the interstitial that leaves the
 * screen (nothing is known for it, so it does nothing); handle(activity) leaves the screen.
 */
public class BackPressHandler {

    public static void handle() {
    }

    public static void handle(Activity activity) {
        // Finishing returns to whichever screen is below on the back stack.
        activity.finish();
    }
}
