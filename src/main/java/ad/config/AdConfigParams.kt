package ad.config

/**
 * Settings the ad SDK starts with: app name, keys, test mode, the local config asset's name and
 * the network codes to leave out.
 */
class AdConfigParams(var appName: String) {
    var appKey: String = ""
    var appId: String = ""
    var testMode: String = ""
    var localConfig: String = ""
    var filterAdPlatforms: ArrayList<Int> = ArrayList()
}
