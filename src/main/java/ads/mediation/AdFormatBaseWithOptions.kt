package ads.mediation

import ads.callback.AdResultCallback
import ads.model.AdConfig
import ads.model.ParsedConfig
import com.mitavio.sdk.api.toponCustom.ToponNotify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Loads one placement: its config's ad sources are tried one after another, highest price first
 * (a waterfall). Each source gets a session (createSession) that starts once the source's network
 * SDK has started; a loaded session joins the stats cache, a failed one hands over to the next
 * source (LoadResultHandler), and when none is left the callback gets OM_FAILED.
 */
abstract class AdFormatBaseWithOptions(
    @JvmField val placementId: String,
    @JvmField val stats: AdCache<AdSession>,
) : ToponAdCallback {
    @JvmField var callback: AdResultCallback? = null
    @JvmField var toponNotify: ToponNotify? = null
    @JvmField var config: ParsedConfig.Entry? = null
    @JvmField val activeSessions = ArrayList<AdSession>()
    @JvmField var highestEcpm = 0.0
    /** A load round is running. */
    @JvmField var busy = false
    private var autoShow = false
    private var showing = false

    abstract fun createSession(config: AdConfig, price: Double, handler: LoadResultHandler): AdSession

    override fun loadAd(force: Boolean, adResultCallback: AdResultCallback?) {
        if (busy) {
            adResultCallback?.onLoadBusy()
            return
        }
        callback = adResultCallback
        val entry = AdGlobalState.getAdFromCache(placementId)
        config = entry
        val pending = entry?.configs.orEmpty().filter { it.enabled }.sortedByDescending { it.price }.toMutableList()
        if (pending.isEmpty()) {
            GlobalScope.launch(Dispatchers.Main) { NoWaterfallCoroutine(this@AdFormatBaseWithOptions, null).invokeSuspend(Unit) }
            return
        }
        busy = true
        refill(pending, LoadResultHandler(this, pending))
    }

    /** Starts the next source of the waterfall. */
    fun refill(pending: MutableList<AdConfig>, handler: LoadResultHandler) {
        val next = synchronized(pending) { pending.firstOrNull() } ?: return onAllFailed()
        val session = createSession(next, next.price, handler)
        val pool = when (next.network) {
            4 -> AdFormatters.nativeFormatter ?: NoopAdapter().also { AdFormatters.nativeFormatter = it }
            11 -> AdFormatters.rewardedFormatter ?: FacebookBidAdapter().also { AdFormatters.rewardedFormatter = it }
            26 -> AdFormatters.interstitialFormatter ?: TopOnBidAdapter().also { AdFormatters.interstitialFormatter = it }
            else -> null
        }
        if (pool == null) {
            OmSessionCallback(session).onFailure("unknown network ${next.network}")
        } else {
            pool.init(OmSessionCallback(session))
        }
    }

    /** No source is left: the round ends in no fill. */
    fun onAllFailed() {
        release()
        GlobalScope.launch(Dispatchers.Main) { NoWaterfallCoroutine(this@AdFormatBaseWithOptions, null).invokeSuspend(Unit) }
    }

    /** Ends the load round. */
    fun release() {
        busy = false
    }

    /** A TopOn load ended. */
    fun finishLoad() {
        release()
    }

    /** Nothing is buffered between a price change and its notice. */
    fun flush() {
    }

    override fun destroy() {
        release()
        callback = null
        toponNotify = null
    }

    override fun isLoading(): Boolean = busy

    override fun isReady(): Boolean = stats.countAvailable(placementId) > 0

    override fun isShowing(): Boolean = showing

    override fun setAutoShow(z: Boolean) {
        autoShow = z
    }

    override fun setNotify(toponNotify: ToponNotify) {
        this.toponNotify = toponNotify
    }

    companion object {
        /** Tells the TopOn custom adapter the placement's best price. */
        @JvmStatic
        fun notifyChanged(format: AdFormatBaseWithOptions) {
            format.toponNotify?.onC2SSuccess(format.highestEcpm)
        }
    }
}
