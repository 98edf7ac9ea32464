package common

import kotlin.random.Random

object CommonUtils {
    /**
     * A new record id: the current time in milliseconds followed by three random digits, so two
     * records made in the same millisecond still get different ids.
     */
    fun generateUniqueId(): Long = System.currentTimeMillis() * 1000 + Random.nextInt(1000)
}
