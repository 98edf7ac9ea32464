/*
 * A callback that sets hasJournalErrors on the cache for any IOException passed to it.
 */
package app.diskcache

import java.io.IOException

class FailureHandler(private val cache: DiskLruCache) : Function1<IOException, Unit> {
    override fun invoke(p1: IOException) {
        cache.hasJournalErrors = true
    }
}
