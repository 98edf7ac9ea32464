/*
 * Wraps one private SharedPreferences file, "stat_prefs", opened once by init from the application
 * context. Every read and write, whether static or through the shared instance, goes to that one
 * static handle, so init must run before any other call or the handle is still null. Writes use
 * apply, which updates the in-memory values at once and saves to disk in the background.
 */
package kc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stats SDK's own key-value store (a SharedPreferences file). Values come before keys in
 * the put methods, defaults before keys in instance getInt.
 */
public final class Prefs {

    private static final Prefs INSTANCE = new Prefs();

    private static SharedPreferences sp;

    /**
     * Only the first call opens the file; later calls, even with another context, keep the handle
     * they find.
     */
    public static void init(Context context) {
        if (sp == null) {
            sp = context.getApplicationContext().getSharedPreferences("stat_prefs", Context.MODE_PRIVATE);
        }
    }

    /**
     * instance and store return the same object, which holds no state of its own; its int methods
     * use the static handle.
     */
    public static Prefs instance() {
        return INSTANCE;
    }

    public static Prefs store() {
        return INSTANCE;
    }

    public static String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public static void putLong(long value, String key) {
        sp.edit().putLong(key, value).apply();
    }

    // A step marked done stays done.
    public static boolean getBoolean(String key) {
        // A key that was never marked reads as false.
        return sp.getBoolean(key, false);
    }

    public static void markDone(String key) {
        sp.edit().putBoolean(key, true).apply();
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public int getInt(int def, String key) {
        return sp.getInt(key, def);
    }

    public void setInt(int value, String key) {
        sp.edit().putInt(key, value).apply();
    }
}
