/*
 * Supplies a process-wide Application context and a few small ad helpers. getAppContext caches the
 * Application in application and falls back to reflective platform lookups when nothing was set.
 * resetAdState reads and then clears click state in AdGlobalState, may send an error-click report
 * through its callback, and re-enables auto-show on loading callbacks in five adapter maps. showAd
 * and measure forward to AdFacade, and parse scales a number read from JSON.
 */
package ads

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.IOException
import ad.callback.AdListener2
import ad.type.AdType
import ads.mediation.AdGlobalState
import ads.mediation.AdProviderFactory
import ads.mediation.FiveTypeFactory
import ads.mediation.FourTypeFactory
import ads.mediation.NativeAdFormat
import ads.mediation.ToponAdCallback
import ads.mediation.VideoAdFormat
import ad.adapter.AdFacade

object AdsContext {
    /**
     * Set by the caller or filled in by getAppContext; it stays null if both reflective lookups
     * fail, so the next call tries them again.
     */
    var application: Application? = null;

    /**
     * Returns the cached Application itself when one is set, but the applicationContext of a newly
     * found one.
     */
    @JvmStatic fun getAppContext(): Context? {
        var context: Context? = application
        if (context == null) {
            var app: Application? = null;
            try {
                // Any failure is swallowed, including a null result failing the cast, and leaves
                // app null for the second lookup.
                app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Application
            } catch (e: Exception) {
            }
            if (app == null) {
                try {
                    app = Class.forName("android.app.AppGlobals")
                        .getMethod("getInitialApplication").invoke(null) as Application
                } catch (e: Exception) {
                }
            }
            application = app;
            context = app?.applicationContext
        }
        return context;
    }

    /**
     * lastClickTime is read before it is zeroed, so a later call measures from 0, gets a duration
     * far above 5000 and reports nothing. Example: a click at 10,000 ms and a call at 13,200 ms
     * give a duration of 3200, so a report with break_time 3200 is sent if an ad was recorded.
     */
    fun resetAdState() {
        AdGlobalState.reportEveryHour = false
        val duration = System.currentTimeMillis() - AdGlobalState.lastClickTime;
        // 5秒内离开则上报 ad_error_click 事件
        if (duration < 5000) {
            AdGlobalState.lastClickedAd?.let { clickedAd ->
                val currentTimeMillis = System.currentTimeMillis()
                val appId = AdGlobalState.appId
                val placement = clickedAd.placement
                val network = clickedAd.network
                val json = JsonObject()
                json.addProperty("", "ad_error_click")
                json.addProperty("timestamp", currentTimeMillis)
                json.addProperty("", appId)
                json.addProperty("", clickedAd.sourceId)
                json.addProperty("", clickedAd.format)
                val status = clickedAd.status
                json.addProperty("", status)
                json.addProperty("", status)
                json.addProperty("", placement)
                json.addProperty("", network)
                json.addProperty("", clickedAd.id)
                json.addProperty("break_time", duration)
                AdGlobalState.adCallback?.also { callback -> callback.report(json) }
            }
        }
        AdGlobalState.lastClickTime = 0; // 重置点击时间
        // The same pass runs over all five adapter maps; null entries and callbacks that are not
        // loading are left unchanged.
        AdProviderFactory.instance.adapters.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isLoading()) socket.setAutoShow(true);
        }
        VideoAdFormat.instance.adapters.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isLoading()) socket.setAutoShow(true);
        }
        NativeAdFormat.instance.adapters.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isLoading()) socket.setAutoShow(true);
        }
        FiveTypeFactory.instance.adapters.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isLoading()) socket.setAutoShow(true);
        }
        FourTypeFactory.instance.adapters.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isLoading()) socket.setAutoShow(true);
        }
    }

    fun showAd(
        activity: AppCompatActivity,
        adType: AdType,
        tag: String?,
        scene: String,
        listener: AdListener2
    ) {
        // The trailing null is passed through unchanged; measure does the same with getEcpm.
        AdFacade.showAd(activity, adType, tag, scene, listener, null)
    }

    fun measure(adType: AdType): Double {
        return AdFacade.getEcpm(adType, null)
    }

    @Throws(IOException::class)
    fun parse(
        value: JsonReader,
        scale: Float
    ): Any {

        // The Float scale widens to double, and Math.round returns a Long boxed as Any. Example:
        // 1.26 with scale 2 gives 2.52, which rounds to 3.
        return Math.round(value.nextDouble() * scale);
    }
}
