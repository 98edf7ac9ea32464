package ads.mediation

import ads.callback.AdResultCallback
import ads.source.AdSourceConfig
import errors.AdError2
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class AdLoader2<T : AdSession>(
    @JvmField val placementId: String,
    val loader: AdLoaderRegistry,
    val cache: AdCache<T>
) {

    abstract fun requestAd(sceneId: String)

    fun loadAd(forceReload: Boolean, listener: AdResultCallback) {
        // Non-forced loads that start in minute 0 of an hour, with reportEveryHour set, are
        // deferred instead of run now; the listener fires only after the delay.
        if (
            !forceReload && AdGlobalState.reportEveryHour
            && Calendar.getInstance()[Calendar.MINUTE] == 0
        ) {
            // Delays the load by a random interval
            GlobalScope.launch(Dispatchers.IO) {
                // 120000–1200000 ms is 2 to 20 minutes, upper bound exclusive; test mode shortens
                // it to 20–40 s.
                var delayMillis = Random.nextLong(120000L, 1200000L)
                if (AdGlobalState.testMode) {
                    delayMillis = Random.nextLong(20000L, 40000L)
                }
                delay(delayMillis)
                loader.loadAd(placementId, forceReload, listener)
            }
        } else {
            loader.loadAd(placementId, forceReload, listener)
        }
    }

    fun takeCachedAd(callback: AdSourceConfig): T? {
        val session = cache.takeAvailable(placementId)
        if (session != null) {
            // Locks are taken cache first, then itemsByKey; keep that order wherever both are
            // held.
            synchronized(cache) {
                synchronized(cache.cache) {
                    val it = cache.cache.entries.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        if (entry.value.isNotEmpty()) {
                            // Drops the taken session from every key's list so no other key can
                            // hand it out again.
                            entry.value.remove(session)
                        }
                    }
                }
            }
        } else {
            callback.onAdShowFailed(null, AdError2(-20007, "ERROR_AD_SHOW_ERROR_NONE"))
        }
        return session
    }
}
