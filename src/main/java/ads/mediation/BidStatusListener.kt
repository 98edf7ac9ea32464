/*
 * Reacts to ad source status events for a BannerAdapter2 only when AdInfoUtils maps the network
 * firm id to 4: a bidding failure calls the holder's listener onStarted, a filled bid sets the
 * holder's floor, and other callbacks do nothing.
 */
package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BidStatusListener(val holder: BannerAdapter2, ab: String) : ATAdSourceStatusListener {


    override fun onAdSourceAttempt(p0: ATAdInfo?) {

    }

    override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {

    }

    override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) {
        // A missing ad info or firm id is mapped as 26.
        val mappedId = AdInfoUtils.mapNetworkFirmId(p0?.networkFirmId ?: 26)
        if (mappedId == 4) {
            holder.listener?.onStarted()

        }
    }

    override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {
        val mappedId = AdInfoUtils.mapNetworkFirmId(p0?.networkFirmId ?: 26)
        if (mappedId == 4) {
            if (p0 != null) {
                // After 30 ms, the banner view's price for key "d" becomes scale and the floor;
                // without a banner view the floor is 0.0.
                GlobalScope.launch {
                    delay(30)
                    val em = holder.bannerView
                    if (em != null) {
                        val price = AdInfoUtils.findAdSourcePrice(em, p0, "d")
                        holder.scale = price
                        holder.setFloor(holder.scale)
                    } else {
                        holder.setFloor(0.0)
                    }
                }
            } else {
                holder.setFloor(0.0)
            }
        }
    }

    override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {

    }

    override fun onAdSourceLoadFilled(p0: ATAdInfo?) {

    }
}
