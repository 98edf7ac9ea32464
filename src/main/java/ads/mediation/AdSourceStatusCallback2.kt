/*
 * Listens for ad source bidding events and reacts only to bidding fill and bidding failure, and
 * only when the mapped network id is 4. A fill updates the loader's price and floor from its
 * native ad on a background coroutine. A failure signals the loader's listener through onStarted.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AdSourceStatusCallback2(val loader: NativeAdController, id: String) : ATAdSourceStatusListener {

    override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {
    }

    override fun onAdSourceBiddingFilled(info: ATAdInfo?) {
        // A missing info or network id is treated as 26 before mapping.
        val normalizedId = AdInfoUtils.mapNetworkFirmId(info?.networkFirmId ?: 26)
        
        if (normalizedId == 4) {
            
            if (info != null) {
                // Runs on GlobalScope after a 30 ms delay, so the floor is set after this callback
                // returns. If nativeAd is null at that point, the floor becomes 0.0.
                GlobalScope.launch {
                    delay(30L)
                    
                    loader.nativeAd?.let { nativeAd ->
                        val price = AdInfoUtils.findAdSourcePrice(nativeAd, info, "d")
                        loader.price = price
                        loader.setFloor(loader.price)
                    } ?: loader.setFloor(0.0)
                }
            } else {
                loader.setFloor(0.0)
            }
            
        }
    }

    override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {
        val normalizedId = AdInfoUtils.mapNetworkFirmId(info?.networkFirmId ?: 26)
        
        if (normalizedId == 4) {
            loader.listener?.onStarted()
        }
    }

    override fun onAdSourceAttempt(info: ATAdInfo?) {
    }

    override fun onAdSourceLoadFilled(info: ATAdInfo?) {
    }

    override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {
    }
}
