package ads2

import android.app.Activity
import android.app.Application
import callback.BannerCallback
import scene.AdScene

// 广告接口
interface AdController {
    /**
     * The placement id is optional when preloading and getting revenue but required to show from
     * cache.
     */
    fun isLocalEnable(): Boolean
    fun preloadIntoAdCache(activity: Activity, placeId: String?, adType: String, callback: BannerCallback, adScene: AdScene?, isNature: Boolean)
    fun showAdFromCache(placeId: String)
    fun isReady(): Boolean
    fun init(application: Application, productIds: Array<String>, isDebug: Boolean)
    fun getRevenue(placeId: String?): Double
}
