/*
 * Parses the app's settings JSON into a set of fully deprecated event names and per-event rules
 * listing deprecated parameters, then removes events whose names are in that set from a list.
 * filterEvents does nothing while enabled is false, and it removes nothing before loadEvvoTo has
 * filled the names.
 */
package evvoto

import a1.p_2

import androidx.annotation.RestrictTo

import com.facebook.appevents.d_2
import com.facebook.internal.g0_2
import com.facebook.internal.q_2

import org.json.JSONArray
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeprecatedEventFilter {
    @JvmField
    val evvoTo = ArrayList<DeprecatedEventRule>()
    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmField
    var enabled = false

    @Synchronized
    fun loadEvvoTo() {
        if (s1.a_2.b(this)) {
            return
        }
        try {
            val appID = p_2.b()
            val settings = q_2.h(appID, false) ?: return
            val rawJSON = settings.m
            if (rawJSON != null && rawJSON.isNotEmpty()) {
                val json = JSONObject(rawJSON)
                // Only the rule list is cleared, so names added by earlier loads stay in the
                // deprecated set.
                evvoTo.clear()
                json.keys().forEach { event ->
                    val eventInfo = json.getJSONObject(event) ?: return@forEach
                    if (eventInfo.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(event)
                    } else {
                        val deprecatedParamJSON: JSONArray? =
                            eventInfo.optJSONArray("deprecated_param")
                        val deprecatedParam = ArrayList<String>()
                        // A rule starts with an empty parameter list, which is replaced when the
                        // event has a deprecated_param array.
                        val rule = DeprecatedEventRule(
                            event,
                            deprecatedParam
                        )
                        if (deprecatedParamJSON != null) {
                            rule.deprecatedParams = g0_2.g(deprecatedParamJSON)
                        }
                        evvoTo.add(rule)
                    }
                }
            }
        } catch (ignored: Exception) {
            //do nothing.
        } catch (e: Throwable) {
            s1.a_2.a(this, e)
        }
    }

    @JvmStatic
    fun filterEvents(events: ArrayList<d_2>) {
        if (s1.a_2.b(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removes through the iterator, so the caller's list shrinks in place; with names {A},
            // events named A, B, A leave just B.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.w)) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            s1.a_2.a(DeprecatedEventFilter::class.java, e)
        }
    }

    class DeprecatedEventRule(
        val eventName: String,
        deprecateParams: ArrayList<String>
    ) {
        var deprecatedParams: List<String> = deprecateParams
    }
}
