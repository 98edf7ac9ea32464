package ads.model

/**
 * What the mediation knows about one ad: its ad unit id, the load's source id, the placement
 * (config group) it was loaded for, its price (eCPM), the network's code (see
 * AdFacade.codeToPlatform), the format level, the load status and the scene it is shown in.
 */
class AdInfo @JvmOverloads constructor(
    @JvmField var id: String = "",
    @JvmField var sourceId: Long = 0L,
    @JvmField var placement: String = "",
    @JvmField var price: Double = 0.0,
    @JvmField var network: Int = 0,
    @JvmField var format: Int = 0,
    @JvmField var status: Int = 0,
) {
    @JvmField
    var sceneId: String = ""

    // The names the analytics reports read (AnalyticsReporter): each is the member it stands for,
    // sent under the same report key as AdSession's reports send that member.
    val sessionId: Long get() = sourceId
    val requestIndex: Int get() = format
    val code: Int get() = status
    val adType: String get() = id
    val adSource: String get() = placement
    val rank: Int get() = network
    /** The price in thousandths (an eCPM): the reports send it divided by 1000. */
    val priceMillis: Double get() = price

    // The names the banner refresh reports read (AdEventReporter): loadTime stands for sourceId (sent
    // under "o8mi" as the other reports send it); duration is what its onReward slot stored. Their
    // scene code under "sc9n" is status, as sceneId here is the scene's name.
    val loadTime: Long get() = sourceId
    @JvmField
    var duration: Int = 0

    override fun toString(): String =
        "AdInfo{id=$id, placement=$placement, price=$price, network=$network, format=$format, sceneId=$sceneId}"
}
