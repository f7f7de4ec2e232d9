package com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions;

import android.app.Activity;

/**
 * What Back does on the caption screens: it leaves the screen.
 */
public class BackPressHandler {

    public static void handle(Activity activity) {
        activity.finish();
    }
}
