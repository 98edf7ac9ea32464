/*
 * Runs maintenance on a DiskLruCache while holding the cache's own monitor: it trims the cache to
 * size, then rebuilds the journal if one is required. Each IOException is caught and recorded as a
 * flag on the cache. A failed rebuild also replaces the journal writer with a discarding one.
 */
package app.diskcache

import java.io.IOException

import concurrent.ScheduledTask

import streams.DiscardingSink
import streams.Sinks

class CleanupTask(val cache: DiskLruCache, name: String) : ScheduledTask(name, true) {

    override fun runCleanup(): Long {
        synchronized(cache) {
            if (!cache.initialized || cache.closed) return -1L // Nothing to do until initialized or once closed.

            try {
                cache.trimToSize()
            } catch (e: IOException) {
                cache.mostRecentTrimFailed = true
            }

            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal()
                    // This reset is skipped when rebuildJournal throws, so the count is kept.
                    cache.redundantOpCount = 0
                }
            } catch (e: IOException) {
                cache.mostRecentRebuildFailed = true
                // Further journal writes are discarded.
                cache.journalWriter = Sinks.buffer(DiscardingSink())
            }

            return -1L
        }
    }
}
