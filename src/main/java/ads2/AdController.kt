/*
 * Declares an ad source that is initialised with an application and an id list, loads ads for a
 * placement and scene while reporting through a callback, and shows them by scene id.
 */
package ads2

import android.app.Activity
import android.app.Application
import ad.callback.AdListener2 as BannerCallback
import scene.AdScene

// 广告接口
interface AdController {
    fun isEnabled(): Boolean
    fun loadAd(activity: Activity, placeId: String?, sceneId: String, callback: BannerCallback, adScene: AdScene?, onlyCache: Boolean)
    fun showAd(sceneId: String)
    fun isReady(): Boolean
    fun initialize(application: Application, ids: Array<String>, isDebug: Boolean)
    fun getScore(placeId: String?): Double
}
