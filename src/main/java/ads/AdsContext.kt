package ads

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.k_2
import j.AdException
import j.AdValue2
import ok.AdListener2
import pk.AdType
import ads.mediation.AdGlobalState
import ads.mediation.AdProviderFactory
import ads.mediation.FiveTypeFactory
import ads.mediation.FourTypeFactory
import ads.mediation.NativeAdFormat
import ads.mediation.ToponAdCallback
import ads.mediation.VideoAdFormat
import ad.adapter.AdFacade

object AdsContext : RoundingCalculator {
    var application: Application? = null;

    fun getAppContext(): Context? {
        var context: Context? = application
        if (context == null) {
            var app: Application? = null;
            try {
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

    fun resetAdState() {
        AdGlobalState.reportEveryHour = false
        val duration = System.currentTimeMillis() - AdGlobalState.lastRefreshTime;
        // 5秒内离开则上报 ad_error_click 事件
        if (duration < 5000) {
            AdGlobalState.logCallback?.let { cb ->
                val currentTimeMillis = System.currentTimeMillis()
                val placement = AdGlobalState.placement
                val unitId = cb.unitId
                val formatType = cb.formatType
                val json = k_2()
                json.j("", "ad_error_click")
                json.i(currentTimeMillis, "timestamp")
                json.j("", placement)
                json.i(cb.startTime, "")
                json.i(cb.loadTime, "")
                val networkId = cb.networkId
                json.i(networkId, "")
                json.i(networkId, "")
                json.j("", unitId)
                json.i(formatType, "")
                json.j("", cb.sourceId)
                json.i(duration, "break_time")
                AdGlobalState.adCallback?.also { callback -> callback.report(json) }
            }
        }
        AdGlobalState.lastRefreshTime = 0; // 重置刷新时间
        AdProviderFactory.instance.services.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isActive()) socket.reset(true);
        }
        VideoAdFormat.instance.services.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isActive()) socket.reset(true);
        }
        NativeAdFormat.instance.services.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isActive()) socket.reset(true);
        }
        FiveTypeFactory.instance.services.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isActive()) socket.reset(true);
        }
        FourTypeFactory.instance.services.forEach {
            val socket: ToponAdCallback? = it.value;
            if (socket != null && socket.isActive()) socket.reset(true);
        }
    }

    fun showAd(
        activity: AppCompatActivity,
        adType: AdType,
        tag: String,
        scene: String,
        listener: AdListener2
    ) {
        AdFacade.instance.showAd(activity, adType, tag, scene, listener, null)
    }

    fun measure(adType: AdType): Double {
        return AdFacade.instance.getEcpm(adType, null)
    }

    @Throws(AdException::class)
    override fun parse(
        value: AdValue2,
        scale: Float
    ): Any {

        return Math.round(ValueUtils.readValue(value) * scale);
    }
}
