/*
 * Keeps a per-placement cache of ad sessions, each list ordered by descending price, and a queue
 * of soft-referenced callbacks per placement. addItem looks up the item's metrics.id to find every
 * placement that shares it, inserts the item into each of those lists, then wakes one waiting
 * callback per non-empty list. removeExpired, countAvailable and takeAvailable prune expired items
 * as they scan. takeAvailable and removeExpired also check readiness through a lazily created
 * formatter chosen by network id. Public methods lock the instance, and list edits also lock the
 * cache map.
 */
package ads.mediation

import java.lang.ref.SoftReference
import java.util.concurrent.LinkedBlockingDeque
import ads.source.AdSourceConfig as BannerEvents

class AdCache<T : AdSession> {

    /**
     * Maps each placement id to its price-ordered list. The same item object can sit in several
     * placements' lists at once.
     */
    val cache = HashMap<String, MutableList<T>>()

    /**
     * For each placement, holds at most 30 soft references, with the newest at the front. A
     * reference the collector has cleared is still consumed when polled, but no callback runs.
     */
    val pendingCallbacks = HashMap<String, LinkedBlockingDeque<SoftReference<BannerEvents>>>()
    
    /**
     * Only read by checkSiblings; nothing in this class adds entries.
     */
    val cacheValidators = HashMap<String, Validity>()
    
    /**
     * Despite its name, this is keyed by the item's metrics.id, and each value lists the placement
     * ids that items with that id were added under.
     */
    @JvmField var placementIdToFormatKeys: MutableMap<String, MutableList<String>> = HashMap()

    /**
     * A single-method interface, so a validator can be written as a lambda.
     */
    fun interface Validity {

        fun isValid(): Boolean
    }

    /**
     * Creates each of the three adapters on first use and stores it in AdFormatters so later calls
     * reuse it. Any other network id gives null, which counts as not ready for the callers.
     */
    private fun getFormatter(networkFirmId: Int): AdPool? {
        return when (networkFirmId) {
            4 -> AdFormatters.nativeFormatter ?: run {
                AdFormatters.nativeFormatter = NoopAdapter()
                AdFormatters.nativeFormatter
            }
            
            26 -> AdFormatters.interstitialFormatter ?: run {
                AdFormatters.interstitialFormatter = TopOnBidAdapter()
                AdFormatters.interstitialFormatter
            }
            
            11 -> AdFormatters.rewardedFormatter ?: run {
                AdFormatters.rewardedFormatter = FacebookBidAdapter()
                AdFormatters.rewardedFormatter
            }
            
            else -> null
        }
    }

    @Synchronized
    fun addItem(placementId: String, item: T) {
        try {
            val formatKey = item.metrics.id
            
            val formatKeys = placementIdToFormatKeys[formatKey] ?: run {
                val newList = mutableListOf<String>()
                placementIdToFormatKeys[formatKey] = newList
                newList
            }
            
            // Records a placement only once per metrics.id, so repeated adds under the same
            // placement do not grow the list.
            if (formatKeys.isEmpty() || !formatKeys.contains(placementId)) {
                formatKeys.add(placementId)
            }
            
            // For example, if id "f" was first added under "p1" and now arrives under "p2",
            // formatKeys is [p1, p2] and the new item is inserted into both lists.
            formatKeys.forEach { key ->
                val items = cache.getOrPut(key) { mutableListOf() }
                synchronized(cache) {
                    insertSortedByPrice(items, item)
                }
            }
            
            // Polls from the front, so the most recently registered callback for a placement is
            // notified first.
            formatKeys.forEach { compatKey ->
                if ((cache[compatKey]?.size ?: 0) > 0) {
                    pendingCallbacks[compatKey]?.pollFirst()?.get()?.onDelayReady()
                }
            }
        } catch (e: Throwable) {
            // Any failure is printed and swallowed, and lists already updated in the loop above
            // keep the item.
            e.printStackTrace()
        }
    }

    @Synchronized
    fun pushReference(adId: String, bridge: BannerEvents) {
        val queue = pendingCallbacks[adId] ?: run {
            val newQueue = LinkedBlockingDeque<SoftReference<BannerEvents>>(30)
            pendingCallbacks[adId] = newQueue
            newQueue
        }
        
        // When the queue is full, the oldest reference at the back is dropped so the new one
        // always fits.
        if (queue.remainingCapacity() <= 0) {
            queue.pollLast()
        }
        
        queue.offerFirst(SoftReference(bridge))
    }
    
    @Synchronized
    fun checkSiblings(item: T) {
        val itemFormatKey = item.metrics.id
        val validator = cacheValidators[itemFormatKey]
        
        if (validator?.isValid() != true) {
            val relatedKeys = placementIdToFormatKeys[item.metrics.id] ?: return
            
            relatedKeys.forEach { key ->
                if (key != itemFormatKey) {
                    cacheValidators[key]?.takeIf { it.isValid() }?.let {
                        return
                    }
                }
            }
        }
    }
    
    @Synchronized
    fun removeExpired() {
        synchronized(cache) {
            cache.entries.forEach { entry ->
                val iterator = entry.value.iterator()
                
                while (iterator.hasNext()) {
                    val adItem = iterator.next()
                    
                    when {
                        adItem.isExpired -> iterator.remove()
                        
                        adItem.metrics != null -> {
                            val formatter = getFormatter(adItem.metrics.network)
                            
                            if (formatter?.isReady() != true) {
                                iterator.remove()
                            }
                        }
                        
                        else -> iterator.remove()
                    }
                }
            }
        }
    }
    
    @Synchronized
    fun countAvailable(adId: String): Int {
        val items = cache[adId] ?: return 0
        var count = 0
        
        synchronized(cache) {
            val iterator = items.iterator()
            
            while (iterator.hasNext()) {
                when {
                    iterator.next().isExpired -> iterator.remove()
                    else -> count++
                }
            }
        }
        
        return count
    }
    
    @Synchronized
    fun takeAvailable(adId: String): T? {
        val items = cache[adId] ?: return null
        
        synchronized(cache) {
            val iterator = items.iterator()
            
            while (iterator.hasNext()) {
                val adItem = iterator.next()
                
                when {
                    adItem.isExpired -> {
                        iterator.remove()
                        continue
                    }
                    
                    adItem.metrics != null -> {
                        val formatter = getFormatter(adItem.metrics.network)
                        
                        if (formatter?.isReady() == true) {
                            return adItem
                        }
                    }
                    
                    else -> iterator.remove()
                }
            }
        }
        
        return null
    }
    
    @Synchronized
    fun getItems(adId: String): MutableList<T> {
        return cache[adId] ?: run {
            val newList = mutableListOf<T>()
            cache[adId] = newList
            newList
        }
    }

    companion object {
        /**
         * Keeps the list in descending price order, placing the ad before the first item with a
         * strictly lower price. Equal prices go after existing ones, and an ad with a null price,
         * or one that beats no item, is appended at the end.
         */
        fun <S : AdSession> insertSortedByPrice(items: MutableList<S>, ad: S) {
            // Empty list - just add the ad
            if (items.isEmpty()) {
                items.add(ad)
                return
            }
            
            val adPrice = ad.metrics?.price
            var currentPrice: Double?
            var currentIndex = 0
            
            // Find the appropriate position for insertion
            for (adItem in items) {
                currentPrice = adItem.metrics?.price
                currentIndex++
                
                // If we have valid prices and the new ad has higher price, insert it here
                if (adPrice != null && currentPrice != null && adPrice > currentPrice) {
                    items.add(currentIndex - 1, ad)
                    // Breaking right after the add keeps the for loop from iterating a list that
                    // has just changed.
                    break
                }
                
                // If we've reached the end of the list, add at the end
                if (currentIndex - 1 == items.size - 1) {
                    items.add(ad)
                    break
                }
            }
        }
    }
}
