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

    // duration is what AdEventReporter's onReward slot stored; its banner refresh reports send it.
    // Their scene code under "sc9n" is status, as sceneId here is the scene's name.
    @JvmField
    var duration: Int = 0

    override fun toString(): String =
        "AdInfo{id=$id, placement=$placement, price=$price, network=$network, format=$format, sceneId=$sceneId}"
}
