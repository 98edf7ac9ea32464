package poly.ad.model

/**
 * Ad networks the mediation reports on. [id] is the platform's own number; AdFacade.platformToCode
 * and codeToPlatform map it to and from the network codes the ad config uses.
 */
enum class Platform(val id: Int) {
    Admob(0),
    Facebook(1),
    Applovin(2),
    Pangle(3),
    Mintegral(4),
    Inmobi(5),
    Vungle(6),
    Topon(7),
    Bigo(8),
    UnName(-1)
}
