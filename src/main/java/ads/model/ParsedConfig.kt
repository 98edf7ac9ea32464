package ads.model

/** The ad config as the mediation uses it: one entry per placement (config group). */
class ParsedConfig {
    @JvmField
    var entries: List<Entry>? = null

    /** A placement: its name, how many ads it caches, its format level and its ad sources. */
    class Entry(
        @JvmField val name: String,
        @JvmField val count: Int,
        @JvmField val level: Int,
        @JvmField val configs: List<AdConfig>?,
    ) {
        // The names the config loader (RemoteConfigManager) uses for the members above.
        val adConfigs: List<AdConfig>? get() = configs
        val order: Int get() = level
    }
}
