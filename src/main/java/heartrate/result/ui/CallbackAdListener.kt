/*
 * Runs the optional callback when an ad fails or when it closes, rewarded or not.
 */
package heartrate.result.ui

import ad.callback.AdListener2

class CallbackAdListener(private val callback: (() -> Unit)?) : AdListener2() {
    override fun onAdFailed() {
        callback?.invoke()
    }

    override fun onAdClosed(rewarded: Boolean) {
        callback?.invoke()
    }
}
