/*
 * When invoked, writes the in-memory cached resource list back to MMKV under its data key.
 */
package app.fitness.sharepreview

import app.util.date.MmkvHolder

object PersistCacheAction: () -> Unit {
    override fun invoke() {
        ShareCoverResource.cachedResource = ShareCoverResource.cachedResource
        MmkvHolder.putObject(ShareCoverResource.cachedResource, "ShareCoverResource_Time_Data2", false)
    }
}
