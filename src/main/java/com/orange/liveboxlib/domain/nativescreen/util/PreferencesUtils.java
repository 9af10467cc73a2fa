/*
 * Keeps one SharedPreferences and its editor in static fields, so every caller in the process
 * reads and writes the file chosen by the latest reload. A reload must run before any get, put or
 * clear, since until then both fields are null and those calls throw NullPointerException. Each
 * put commits synchronously right away.
 */
package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * this class uses a static SharedPreferences object as a cache.
 * the reload(Context) method must to be called
 * every time that want to obtain the last state of SharedPreferences
 */

public class PreferencesUtils {

    private static SharedPreferences prefs;

    private static SharedPreferences.Editor editor;

    /**
     * Replaced by the named reload; the default-file reload leaves it unchanged.
     */
    private static String PREFERENCES_NAME = "router_livebox_data";

    public static void reload(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        editor = prefs.edit();
    }

    public static void reload(final Context context, final String preferencesName) {
        // A null name throws here before prefs or editor change, so the previous file stays in
        // use.
        PREFERENCES_NAME = Preconditions.checkNotNull(preferencesName, "preferencesName must not be null!");
        prefs = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static SharedPreferences getSharedPrefs() {
        return prefs;
    }

    /**
     * Android applies clear before the other edits on commit, so every key in the current file is
     * removed.
     */
    public static void clearAll() {
        editor.remove(PREFERENCES_NAME);
        editor.clear();
        editor.commit();
    }

    /**************************************************************************/
    public static void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * An absent key returns the empty string; getLong and getBoolean likewise fall back to 0 and
     * false.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /**************************************************************************/
    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public static void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    /**************************************************************************/
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }
}
