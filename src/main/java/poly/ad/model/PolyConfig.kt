package poly.ad.model

/**
 * Placement ids per ad type, in the order FirebaseHelper.getDefaultPolyConfig passes them: the five
 * types, then the preload group (no rewards there), each group as in OptPolyConfig.
 */
class PolyConfig(
    val open: Array<String>,
    val inters: Array<String>,
    val reward: Array<String>,
    val native: Array<String>,
    val banner: Array<String>,
    val openPre: Array<String>,
    val intersPre: Array<String>,
    val nativePre: Array<String>,
    val bannerPre: Array<String>,
)
