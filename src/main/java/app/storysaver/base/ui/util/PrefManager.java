package app.storysaver.base.ui.util;

import android.content.Context;

/**
 * String settings of the story saver, kept in their own SharedPreferences file: whether access to
 * each WhatsApp status folder was granted and the folder (SAF tree) URI that was granted.
 */
public class PrefManager {

    private static final String PREFS_NAME = "story_saver";

    public static void setString(Context context, String key, String value) {
        // apply() writes to disk later, but a getString right after already sees the new value.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
