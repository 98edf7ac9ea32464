package app.analytics

import app.network.ApiClient
import app.prefs.AppPreferences
import core.Core
import com.appsflyer.AppsFlyerLib
import com.frame.work.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbefen.network.entity.req.UpdateAfInfoReq

/**
 * Uploads the AppsFlyer and Firebase ids of this install once a user exists. The caller sets the
 * run flag first; a failed upload clears it so the next start tries again.
 */
object ReportAfInfoCoroutine {

    suspend fun report() {
        val result = ApiClient.requestData {
            updateAfInfo(
                UpdateAfInfoReq(
                    Core.instance.deviceId ?: "",
                    AppsFlyerLib.getInstance().getAppsFlyerUID(Ktx.appContext) ?: "",
                    FirebaseAnalytics.getInstance(Ktx.appContext).firebaseInstanceId,
                )
            )
        }
        if (result.error != null) {
            AppPreferences.setRunAf(false)
        }
    }
}
