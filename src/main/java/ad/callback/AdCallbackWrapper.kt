package ad.callback

/**
 * Runs [action] once the ad flow is over: when no ad could be shown or when the shown ad closes.
 */
class AdCallbackWrapper(private val action: () -> Unit) : AdListener2() {
    override fun onAdFailed() {
        action()
    }

    override fun onAdClosed(finish: Boolean) {
        action()
    }
}
