package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ## TopOn 广告源状态回调
 *
 * 实现 [ATAdSourceStatusListener] 接口，只处理 [AdInfoUtils.mapNetworkFirmId] 结果为 4 的 AdSource 的竞价结果。
 *
 * ### 核心逻辑
 *
 * - **竞价失败时**（[onAdSourceBiddingFail]），调用 `onStarted()`。
 *
 * - **竞价成功时**（[onAdSourceBiddingFilled]），启动协程延迟 30ms 后从
 *   [TopOnInterstitialAdapter.interstitialAd] 中取得该 AdSource 的价格，写入 ecpm 并通过 onBidPrice 回调；
 *   取不到时回调 0.0。
 *
 * @param adapter 关联的 TopOn 插屏广告适配器
 */
class AdSourceStatusCallback(private val adapter: TopOnInterstitialAdapter, placementId: String) :
    ATAdSourceStatusListener {
    override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
        // 单个 AdSource 开始尝试加载时回调，当前为空实现
    }

    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
        // AdSource 开始竞价时回调，当前为空实现
    }

    /**
     * 竞价失败回调
     *
     * 映射后的 networkFirmId 为 4 时，调用回调的 onStarted()。
     */
    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
        // A null adInfo is mapped as firm id 26, so only sources whose mapped id is 4 reach
        // onStarted.
        if (AdInfoUtils.mapNetworkFirmId(adInfo?.networkFirmId ?: 26) == 4) {
            adapter.listener?.onStarted()
        }
    }

    /**
     * 竞价成功回调
     *
     * 映射后的 networkFirmId 为 4 时，启动协程延迟 30ms 后取得价格并通过 onBidPrice 回调。
     * 没有广告信息或插屏广告对象时回调 0.0。
     */
    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
        if (AdInfoUtils.mapNetworkFirmId(adInfo?.networkFirmId ?: 26) == 4){
            val adapter = this.adapter
            // If adInfo is null here, 0.0 is reported synchronously, without the 30 ms wait.
            adInfo?.let { info ->
                // 延迟 30ms 后再获取价格
                GlobalScope.launch {
                    // interstitialAd is read only after the 30 ms wait; if it is still null then,
                    // the reported bid price is 0.0.
                    delay(30)
                    adapter.interstitialAd?.let { intAd ->
                        adapter.ecpm = AdInfoUtils.findAdSourcePrice(intAd, info, "f")
                        adapter.setFloor(adapter.ecpm)
                    }?:adapter.setFloor(0.0)
                }
            }?:adapter.setFloor(0.0)
        }
    }

    override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
        // 单个 AdSource 加载失败时回调，当前为空实现
    }

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
        // 单个 AdSource 加载成功时回调，当前为空实现
    }
}
