/*
 * Holds the set of confirmed purchase tokens and one main-thread handler.
 */
package app.pay

import android.os.Handler
import android.os.Looper

/** 支付相关的共享状态。 */
object PayGlobals {
    @JvmField
    val purchaseTokens = HashSet<String>()

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
