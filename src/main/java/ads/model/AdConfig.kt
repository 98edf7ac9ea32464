package ads.model

import ads.mediation.ScoredAdInfo

/**
 * One ad source of a config group: the network's name and code, the ad unit id, whether it is
 * on, its price, the group's format level, bidding, banner auto refresh and banner type (0 plain,
 * 1 collapsible at the bottom, 2 at the top).
 */
class AdConfig(
    @JvmField var networkName: String?,
    @JvmField var id: String,
    @JvmField var network: Int,
    @JvmField var enabled: Boolean,
    @JvmField var scoredInfo: ScoredAdInfo?,
    @JvmField var price: Double,
    @JvmField var format: Int,
    @JvmField var hasBid: Boolean,
    @JvmField var autoRefresh: Boolean,
    @JvmField var bannerType: Int,
) {
    @JvmField
    var placement: String = ""

    @JvmField
    var sourceId: Long = 0L

    // The names the config loader (RemoteConfigManager) uses for the members above.
    var adUnitId: String get() = id; set(value) { id = value }
    var placementId: String get() = placement; set(value) { placement = value }
    var groupOrder: Int get() = format; set(value) { format = value }
    var type: Int get() = network; set(value) { network = value }
}
