package tracking

import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.analytics.ConsentLaunchAction
import app.analytics.ConsentPrefsListener
import app.stats.BaseEvent
import com.norbefen.ui.activity.SplashBaseActivity
import clock.Clock2
import com.google.gson.JsonObject
import dispatch.EventDispatcher

/**
 * Hands one named event, with its parameters, to the stats SDK's dispatcher.
 */
object EventReport {

    @JvmStatic
    fun sendEvent(eventId: String, params: JsonObject?, delay: Int, now: Boolean) {
        val event = JsonObject()
        event.addProperty("s77x", eventId)
        params?.entrySet()?.forEach { event.add(it.key, it.value) }
        BaseEvent.putTime(event, Clock2.now())
        EventDispatcher.INSTANCE.report(null, event, delay.toLong(), now)
    }

    // Held here: SharedPreferences keeps its change listeners only weakly.
    private var consentListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /** Applies the stored TC consent string to Firebase now and again whenever it changes. */
    fun monitorConsentString(activity: SplashBaseActivity) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val readTcString = ConsentLaunchAction(activity, preferences)
        readTcString()
        consentListener = ConsentPrefsListener(readTcString).also { preferences.registerOnSharedPreferenceChangeListener(it) }
    }
}
