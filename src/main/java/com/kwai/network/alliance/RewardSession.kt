/*
 * Holds one reward ad's response, config and request, plus a ready flag that starts false.
 * Decoding of riaid is deferred until first access.
 */
package com.kwai.network.alliance

import com.kwai.network.framework.adCommon.model.KNAdInfo
import lazyinit.LazyFactory
import reward.RewardConfig
import reward.RewardRequest

class RewardSession(
    @JvmField val rewardResponse: KNAdInfo,
    @JvmField var rewardConfig: RewardConfig,
    @JvmField var rewardRequest: RewardRequest
) {
    @JvmField
    var isReady = false

    /**
     * Looked up once, under rewardRequest.hashCode() as a decimal string. Replacing rewardRequest
     * later does not change it, and a missing entry gives "".
     */
    @JvmField
    val cachedValue: String =
        (rewardRequest.extraParams[rewardRequest.hashCode().toString()] as String?) ?: ""

    @JvmField
    val riaid = LazyFactory.create { InchInputListener.decodeBase64(rewardResponse.knPackInfo?.riaidBase64Str) }
}
