package ad.type

/** The ad formats; All stands for every format at once and has no controller of its own. */
enum class AdType {
    NATIVE,
    OPEN,
    BANNER,
    INTER,
    REWARD,
    All
}
