/*
 * Parses the telneRen array from the fetched app settings into one default value set and a map of
 * value sets keyed by name. The entry keyed "_MTSDK_Default_" becomes the default set, every other
 * key goes into the map, and a later duplicate key overwrites an earlier one. Both collections are
 * reset only after settings are found, so missing settings keep the previous results.
 */
package app.telneren

import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import crash.CrashReporter
import sdk.ExecutorProvider

object TelneRenFetcher {

  var loaded = false

  var defaultParams: HashSet<String> = HashSet()

  var paramsByScope: HashMap<String, HashSet<String>> = HashMap()

  fun fetch() {
    if (CrashReporter.isCrashing(this)) return

    try {
      val appId = ExecutorProvider.appId()
      val settings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return

      defaultParams = HashSet()
      paramsByScope = HashMap()

      try {
        val jsonArray = settings.telneRen
        if (jsonArray == null || jsonArray.length() == 0) return

        for (i in 0 until jsonArray.length()) {
          val jsonObject = jsonArray.getJSONObject(i)
          if (!jsonObject.has("key") || !jsonObject.has("value")) {
            continue
          }

          val key = jsonObject.getString("key")
          val values = jsonObject.getJSONArray("value")

          if (key == null || values == null) continue

          val keySet = Utility.convertJSONArrayToHashSet(values)
          if (keySet != null) {
            if (key == "_MTSDK_Default_") {
              defaultParams = keySet
            } else {
              paramsByScope[key] = keySet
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
