/*
 * Reruns the consent action each time the TCF string key changes and ignores every other
 * preference key.
 */
package app.analytics

import android.content.SharedPreferences

class ConsentPrefsListener(private val readTcString: ConsentLaunchAction) : SharedPreferences.OnSharedPreferenceChangeListener {
	override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
		if (key == "IABTCF_TCString") readTcString()
	}
}
