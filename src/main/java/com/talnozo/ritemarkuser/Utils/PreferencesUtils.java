package com.talnozo.ritemarkuser.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's local settings, all in one preferences file. The logged-in user is "userid"
 * (0 = nobody); "username" keeps the last phone for the login form, and "password" is emptied
 * wherever a password was once kept in plain text.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "ritemarkuser";
    private static final String KEY_MUSIC_START = "music_start";

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getSP(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        getSP(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getSP(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        getSP(context).edit().putString(key, value).apply();
    }

    /**
     * Whether the home page's background music is switched on; off until the user turns it on.
     */
    public static boolean getMusicStart(Context context) {
        return getSP(context).getBoolean(KEY_MUSIC_START, false);
    }

    public static void putMusicStart(Context context, boolean start) {
        getSP(context).edit().putBoolean(KEY_MUSIC_START, start).apply();
    }

    /**
     * Wipes every stored value (used on logout).
     */
    public static void clearSP(Context context) {
        getSP(context).edit().clear().apply();
    }
}
