/*
 * Holds one ad setup split into groups (opens, inters, rewards, natives, banners, plus four Pre
 * groups with no rewards), each an AdItem array with a name string and a cache count, and an
 * optional TopOnInfo.
 */
package poly.ad.model

/**
 * Only version and topOnInfo have defaults, so callers must pass every other field. The generated
 * equals and hashCode compare the Array fields by reference, not by content.
 */
public data class OptPolyConfig (
    val version:Int = 0,
    var opens: Array<AdItem>,
    var opensPolyName:String,
    var opensCacheNum:Int,

    var inters: Array<AdItem>,
    var intersPolyName:String,
    var intersCacheNum:Int,

    var rewards: Array<AdItem>,
    var rewardsPolyName:String,
    var rewardsCacheNum:Int,

    var natives: Array<AdItem>,
    var nativesPolyName:String,
    var nativesCacheNum:Int,

    var banners: Array<AdItem>,
    var bannersPolyName:String,
    var bannersCacheNum:Int,


    var opensPre: Array<AdItem>,
    var opensPolyNamePre:String,
    var opensCacheNumPre:Int,

    var intersPre: Array<AdItem>,
    var intersPolyNamePre:String,
    var intersCacheNumPre:Int,

    var nativesPre: Array<AdItem>,
    var nativesPolyNamePre:String,
    var nativesCacheNumPre:Int,

    var bannersPre: Array<AdItem>,
    var bannersPolyNamePre:String,
    var bannersCacheNumPre:Int,

    var topOnInfo:TopOnInfo?=null,
)
