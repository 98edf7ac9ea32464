/*
 * Toggles the main screen's banner and placeholder views as banner ad callbacks arrive. When a
 * banner loads, it also broadcasts an AdLoadedEvent through the application-scoped event bus, then
 * hides the placeholder.
 */
package app.main.home

import ad.callback.AdListener2
import android.util.Log
import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.databinding.ActivityMainBinding
import event.AdLoadedEvent
import logging.Logger
import poly.ad.model.Platform

class BannerAdListener(
    private val binding: ActivityMainBinding,
) : AdListener2() {
    override fun showPlaceholder() {
        binding.viewAdPlaceholder.visibility = View.VISIBLE
    }

    override fun showBanner() {
        binding.bannerAd.visibility = View.VISIBLE
        binding.viewAdPlaceholder.visibility = View.VISIBLE
    }

    /**
     * Calls super first so the base listener's load handling runs. It then logs at ASSERT level
     * and posts the event keyed by the event class's fully qualified name.
     */
    override fun onBannerLoaded(platform: Platform, adId: String, time: Double) {
        super.onBannerLoaded(platform, adId, time)
        Logger.log(Log.ASSERT, "MainShowBottomBanner 1", null, false)
        /// 发送广告加载完成的事件
        val event = AdLoadedEvent()
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(event, AdLoadedEvent::class.java.name)
        binding.viewAdPlaceholder.visibility = View.GONE
    }
}
