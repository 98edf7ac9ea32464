/*
 * Bid-status listener for a RewardVideoLoader that acts only for sources whose mapped network firm
 * id is 4. A filled bid sets the loader's floor to the source price after a 30 ms delay, or to 0
 * when there is no ad info or no rewardVideoAd. A failed bid calls listener.onStarted, and all
 * other callbacks do nothing.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardBiddingListener(
    val rewardAd: RewardVideoLoader,
    placementId: String
) : ATAdSourceStatusListener {

    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
        // No-op
    }

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
        // A missing adInfo or firm id maps from 26.
        val networkFirmId = AdInfoUtils.mapNetworkFirmId(adInfo?.networkFirmId ?: 26)
        if (networkFirmId == 4) {
            val currentAdRef = rewardAd
            if (adInfo != null) {
                // GlobalScope.launch without a dispatcher runs on Dispatchers.Default and reads
                // rewardVideoAd 30 ms after the callback.
                GlobalScope.launch {
                    delay(30L)
                    val videoAd = currentAdRef.rewardVideoAd
                    if (videoAd != null) {
                        // The price found is stored as defaultPrice and also set as the floor.
                        currentAdRef.defaultPrice = AdInfoUtils.findAdSourcePrice(videoAd, adInfo, "d")
                        currentAdRef.setFloor(currentAdRef.defaultPrice)
                    } else {
                        currentAdRef.setFloor(0.0)
                    }
                }
            } else {
                // Without ad info there is no price to look up, so the floor is 0.
                currentAdRef.setFloor(0.0)
            }
        }
    }

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
        val networkFirmId = AdInfoUtils.mapNetworkFirmId(adInfo?.networkFirmId ?: 26)
        if (networkFirmId == 4) {
            // The safe call skips this when the loader has no listener.
            rewardAd.listener?.onStarted()
        }
    }

    override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
        // No-op
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
        // No-op
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
        // No-op
    }
}
