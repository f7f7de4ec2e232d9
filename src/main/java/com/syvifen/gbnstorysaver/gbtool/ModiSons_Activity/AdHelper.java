package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

/**
 * Hooks that the screens run just before they show an interstitial. No behaviour is known for
 * them, so they do nothing.
 */
public class AdHelper {

    public static void beforeInterstitial() {
    }

    /**
     * Called by the image and fake-story screens just before Back's interstitial.
     */
    public static void prepare() {
    }

    public static void handleBack() {
    }

    public static void onBack() {
    }

    public static void prepareExit() {
    }

    public static void beforeBack() {
    }
}
