/*
 * Passes TopOn ad-source bidding events on to a SplashAdProvider, acting only when the source's
 * networkFirmId maps to network 4. A filled bid sets the provider's ecpm and floor, and a failed
 * bid calls the provider listener's onStarted.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdSourceStatusListener(val wrapper: SplashAdProvider, name: String) :
    ATAdSourceStatusListener {
    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
        // No-op for splash wrapper
    }

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
        // A missing adInfo or firm id is treated as 26 before mapping.
        val network = AdInfoUtils.mapNetworkFirmId(adInfo?.networkFirmId ?: 26)
        if (network == 4) {
            if (adInfo != null) {
                // The splash ad is read only after a 30 ms delay on GlobalScope. If it is still
                // null, the floor falls back to 0.0.
                GlobalScope.launch {
                    delay(30)
                    wrapper.splashAd?.let { ad ->
                        wrapper.ecpm = AdInfoUtils.findAdSourcePrice(ad, adInfo, "c")
                        wrapper.setFloor(wrapper.ecpm)
                    } ?: run {
                        wrapper.setFloor(0.0)
                    }
                }
            } else {
                wrapper.setFloor(0.0)
            }
        }
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
        val network = AdInfoUtils.mapNetworkFirmId(adInfo?.networkFirmId ?: 26)
        if (network == 4) {
            wrapper.listener?.onStarted()
        }
    }

    override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
        // No-op for splash wrapper
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
        // No-op for splash wrapper
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
        // No-op for splash wrapper
    }
}
