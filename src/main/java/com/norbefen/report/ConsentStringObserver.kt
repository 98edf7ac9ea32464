/*
 * Lifecycle observer that, once its owner is created, reads a string stored under a fixed key in
 * the given SharedPreferences off the main thread and writes it to the debug log. When the owner
 * is destroyed, it detaches the supplied preference listener from those same preferences.
 */
package com.norbefen.report

import app.analytics.ConsentPrefsListener
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsentStringObserver(
                                                                                                                                            private val prefs: SharedPreferences,
                                                                                                                                            private val listener: ConsentPrefsListener
                                                                                                                                        ) : DefaultLifecycleObserver {

    private val key = "IABTCF_TCString"

    override fun onCreate(owner: LifecycleOwner) {
        // The logging task is built here and launched in the owner's lifecycle scope
        val logTcString = suspend {
            // The preference read is moved to Dispatchers.IO so it cannot block the main thread.
            // The coroutine then returns to the lifecycle scope's dispatcher to log.
            val tc = withContext(Dispatchers.IO) {
                prefs.getString(key, "")
            }
            Log.d("UMP-Report", "TCF String: $tc")
        }
        // Launching in lifecycleScope ties the read to the owner, so the coroutine is cancelled if
        // the owner is destroyed before the read finishes.
        owner.lifecycleScope.launch { logTcString() }
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
