/*
 * Waits a random interval, then asks its owner for a remote config fetch without completion
 * notice.
 */
package ads.mediation

import android.content.Context
import kotlin.random.Random
import kotlinx.coroutines.delay

class ConfigRefreshJob(
	private val owner: RemoteConfigManager,
	private val appContext: Context?,
)
{
	suspend fun run()
	{
		// Range is 2 to 20 minutes, or 20 to 40 seconds in test mode.
		var initialDelay = Random.nextLong(120000L, 1200000L)

		if (AdGlobalState.testMode)
		{
			initialDelay = Random.nextLong(20000L, 40000L)
		}

		delay(initialDelay)
		owner.fetchRemote(appContext, false)
	}
}
