/*
 * Sends the device, AppsFlyer and Firebase identifiers to the backend and ignores the map it is
 * given. The flag is set before the request, so repeat calls skip it.
 */
package app.analytics

import app.ext.AppScopes
import app.prefs.AppPreferences
import core.Core
import com.appsflyer.AppsFlyerLib
import com.frame.work.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbefen.network.entity.req.UpdateAfInfoReq
import kotlinx.coroutines.launch
import app.network.ApiClient

object ConsentUpdateAction : (Map<*, *>) -> Unit {
	override fun invoke(map: Map<*, *>) {
		if (!AppPreferences.isRunAf) {
			AppPreferences.apply {
				if (!AppPreferences.isRunAf) {
					setRunAf(true)
					AppScopes.IO.launch {
						val result = ApiClient.requestData {
							val req = UpdateAfInfoReq(
								Core.instance.deviceId ?: "",
								Ktx.appContext.let { AppsFlyerLib.getInstance().getAppsFlyerUID(it) } ?: "",
								FirebaseAnalytics.getInstance(Ktx.appContext).firebaseInstanceId,
							)
							updateAfInfo(req)
						}
						// On success the flag stays true. A result with neither error nor data
						// also leaves it true.
						if (result.error == null && result.data != null) {
							AppPreferences.apply {
								setRunAf(true)
							}
						}
						// An error clears the flag, so the next call sends the request again.
						if (result.error != null) {
							AppPreferences.apply {
								setRunAf(false)
							}
						}
					}
				}
			}
		}
	}
}
