package ads.mediation

/**
 * The ad config as the server's init call (and the ad_config asset) sends it: config groups, one
 * per placement, and extra entries. Gson fills the fields; a missing key keeps its default.
 */
class ConfigResponse {
    val groups: Groups? = null

    class Groups {
        val groupList: List<Group>? = null
        val extraList: List<Extra>? = null
    }

    /** A placement: name, cache count, format level (order) and its ad sources. */
    class Group {
        val name: String = ""
        val count: Int = 0
        val order: Int = 0
        val placements: List<Placement>? = null
    }

    /** An ad source: network name, ad unit id, network code (type), on/off, bid flag and code. */
    class Placement {
        val name: String? = null
        val id: String = ""
        val type: Int = 0
        val enabled: Int = 0
        val flag: Int = 0
        val code: Int = 0
    }

    class Extra {
        val type: Int = 0
        val value: String? = null
    }
}
