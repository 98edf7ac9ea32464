/*
 * Reads the stored TCF consent string once the splash activity reaches the created state, decodes
 * it and sets Firebase Analytics consent to match. Each call launches a new job, so the action can
 * be rerun whenever the string changes. Any decode or cast failure is swallowed, and the earlier
 * Firebase consent stays as it was.
 */
package app.analytics

import android.content.SharedPreferences
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbefen.ui.activity.SplashBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import com.iabtcf.decoder.TCString
import com.iabtcf.utils.BitSetIntIterable

class ConsentLaunchAction(private val activity: SplashBaseActivity, private val preferences: SharedPreferences) : () -> Job {
	override fun invoke(): Job {
		return activity.lifecycleScope.launchWhenCreated {
			try {
				val tcString = withContext(Dispatchers.IO) {
					this@ConsentLaunchAction.preferences.getString("IABTCF_TCString", "")
				}
				// A missing key returns the empty default, so no consent is set until a string has
				// been stored.
				if (tcString == "") return@launchWhenCreated
				// The string is decoded again for each field. Purpose bit 1 and vendor bit 755
				// must both be set for GRANTED.
				val eight = (TCString.decode(tcString).purposesConsent as BitSetIntIterable).toBitSet()[1]
				val nine = (TCString.decode(tcString).vendorConsent as BitSetIntIterable).toBitSet()[755]
				(TCString.decode(tcString).vendorLegitimateInterest as BitSetIntIterable).toBitSet()[755]
				// The consent types share one status, granted only when both bits are set. The served
				// measurement library (21.3.0) knows only these two of them.
				with(consentStatus(eight && nine)) {
					FirebaseAnalytics.getInstance(activity).setConsent(
						mapOf(
							FirebaseAnalytics.ConsentType.AD_STORAGE to this,
							FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to this,
						),
					)
				}
			} catch (_: Exception) {
			}
		}
	}

	private fun consentStatus(enabled: Boolean) =
		if (enabled) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
}
