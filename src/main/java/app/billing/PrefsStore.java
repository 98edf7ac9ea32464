/*
 * Lazily opens the app's default SharedPreferences and one shared editor through a single static
 * instance; PaymentManager stores and reads each product's restore mode through it. appContext
 * must be set before the first initEditor call.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

@SuppressLint("StaticFieldLeak")
public final class PrefsStore {
    public static Context appContext;
    public static final PrefsStore instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    static {
        instance = new PrefsStore();
    }

    /**
     * Does nothing once prefs is set; a failure is printed and leaves prefs and editor null.
     */
    public final void initEditor() {
        try {
            if (prefs == null) {
                synchronized (PrefsStore.this) {
                    prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
                    editor = prefs.edit();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
