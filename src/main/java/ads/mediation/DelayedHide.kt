/*
 * Waits a random 20 to 40 seconds in test mode or 2 to 20 minutes otherwise, upper bound excluded
 * by nextLong, then calls host.fetchRemote(context, false).
 */
package ads.mediation

import android.content.Context
import kotlin.random.Random
import kotlinx.coroutines.delay

class DelayedHide(private val host: RemoteConfigManager, private val context: Context) {

    suspend fun run() {
        // Random delay, shorter in test mode
        val dur = if (AdGlobalState.testMode) 20_000L..40_000L else 120_000L..1_200_000L
        val delayMillis = Random.nextLong(dur.first, dur.last)
        delay(delayMillis)
        host.fetchRemote(context, false)
    }
}
