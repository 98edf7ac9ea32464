/*
 * Callback that fetchAndActivate invokes at most once per call.
 */
package app.firebase

@Suppress("DEPRECATION")
interface LoadListener {
    fun onLoad()
}
