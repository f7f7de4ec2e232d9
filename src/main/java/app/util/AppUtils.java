package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * App-wide values and hooks: the click hooks that the screens' buttons run first, the "rated" flag
 * that hides the rate option, the privacy policy's custom tab and the app name.
 */
public class AppUtils {

    /** The builder of the last custom tab opened for the privacy policy. */
    public static CustomTabsIntent.Builder customTabsBuilder;

    /** The app's name, as R.string.app_name holds it. */
    public static String appName = "GB Tools";

    // Click hooks, run first in onClick; they do nothing.

    public static void handleClick(View view) {
    }

    public static void trackClick(View view) {
    }

    public static void onViewClicked(View view) {
    }

    public static void handleViewClick(View view) {
    }

    /**
     * Stores whether the user chose to rate the app; the start and skip screens hide their rate
     * option once it is true.
     */
    public static void setRated(Activity activity, Boolean rated) {
        // Kept in "USER_PREF", apart from PrefManager's file, under the key "rate". A null rated
        // fails when it is unboxed for putBoolean.
        activity.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit().putBoolean("rate", rated).apply();
    }

    /**
     * Identical to setRated; both write the same key, so either name may be used.
     */
    public static void saveRateState(Activity activity, Boolean rated) {
        setRated(activity, rated);
    }
}
