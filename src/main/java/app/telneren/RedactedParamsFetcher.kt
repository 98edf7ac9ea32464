/*
 * Rebuilds a map from each key to its set of values, using the redacted-events array in the app
 * settings fetched for the current app id. Entries without "key" or "value" are skipped. An
 * Exception while parsing ends the loop quietly and keeps the entries stored so far, while other
 * throwables go to CrashReporter.
 */
package app.telneren

import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import crash.CrashReporter
import sdk.ExecutorProvider

object RedactedParamsFetcher {

  var loaded = false

  var redactedParams: HashMap<String, HashSet<String>> = HashMap()

  fun fetch() {
    if (CrashReporter.isCrashing(this)) return

    try {
      val appId = ExecutorProvider.appId()
      // With no settings, the previous map stays as it was. Otherwise the map is replaced below,
      // even if the array turns out to be empty.
      val settings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return

      redactedParams = HashMap()
      try {
        val jsonArray = settings.redactedEvents
        if (jsonArray == null || jsonArray.length() == 0) return

        for (i in 0 until jsonArray.length()) {
          val jsonObject = jsonArray.getJSONObject(i)
          if (!jsonObject.has("key") || !jsonObject.has("value")) {
            continue
          }

          val key = jsonObject.getString("key")
          val values = jsonObject.getJSONArray("value")

          if (key != null) {
            val keySet = Utility.convertJSONArrayToHashSet(values)
            if (keySet != null) {
              redactedParams[key] = keySet
            }
          }
        }
      } catch (_: Exception) {
      }
    } catch (throwable: Throwable) {
      CrashReporter.report(this, throwable)
    }
  }
}
