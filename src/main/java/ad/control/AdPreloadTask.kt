/*
 * Decides which ad formats to preload, starts loading them, then records when it ran. It checks
 * interstitial, native, open and banner in turn. For each, it reads the preload config afresh and
 * requires that format's flag plus an install age of at least fromDay. It then asks FirebaseHelper
 * whether that type may show for an empty placement. If so, it calls AdControl.isAdReady and then
 * loadAds with the matching value from the default poly config. At the end it stamps
 * AdControl.lastShowTime and persists it to MMKV.
 */
package ad.control

import ad.type.AdType
import app.firebase.FirebaseHelper
import app.prefs.AppPreferences
import clock.Clock2
import app.util.date.DateUtils
import com.tencent.mmkv.MMKV

internal object AdPreloadTask : () -> Unit {
    override fun invoke() {
        // 检查是否需要预加载
        val polyConfig = FirebaseHelper.getDefaultPolyConfig()

        val adPreloadConfig = FirebaseHelper.getAdPreloadConfig()
        // The +1 makes the age 1-based: a zero-day difference yields 1, so a fromDay of 1 already
        // passes on install day.
        val dayDiff = DateUtils.daysBetweenIgnoringTime(AppPreferences.getAppFirstInstallTime(), Clock2.now()) + 1
        if (adPreloadConfig.inters && dayDiff >= adPreloadConfig.fromDay) {
            if (FirebaseHelper.shouldShowAd(AdType.INTER, "")) {
                AdControl.isAdReady(AdType.INTER)
                AdControl.loadAds(AdType.INTER, polyConfig.intersPre)
            }
        }

        val adPreloadConfig2 = FirebaseHelper.getAdPreloadConfig()
        val dayDiff2 = DateUtils.daysBetweenIgnoringTime(AppPreferences.getAppFirstInstallTime(), Clock2.now()) + 1
        if (adPreloadConfig2.native && dayDiff2 >= adPreloadConfig2.fromDay) {
            if (FirebaseHelper.shouldShowAd(AdType.NATIVE, "")) {
                AdControl.isAdReady(AdType.NATIVE)
                AdControl.loadAds(AdType.NATIVE, polyConfig.nativePre)
            }
        }

        val adPreloadConfig3 = FirebaseHelper.getAdPreloadConfig()
        val dayDiff3 = DateUtils.daysBetweenIgnoringTime(AppPreferences.getAppFirstInstallTime(), Clock2.now()) + 1
        if (adPreloadConfig3.open && dayDiff3 >= adPreloadConfig3.fromDay) {
            if (FirebaseHelper.shouldShowAd(AdType.OPEN, "")) {
                AdControl.isAdReady(AdType.OPEN)
                AdControl.loadAds(AdType.OPEN, polyConfig.openPre)
            }
        }

        val adPreloadConfig4 = FirebaseHelper.getAdPreloadConfig()
        val dayDiff4 = DateUtils.daysBetweenIgnoringTime(AppPreferences.getAppFirstInstallTime(), Clock2.now()) + 1
        if (adPreloadConfig4.banner && dayDiff4 >= adPreloadConfig4.fromDay) {
            if (FirebaseHelper.shouldShowAd(AdType.BANNER, "")) {
                AdControl.isAdReady(AdType.BANNER)
                AdControl.loadAds(AdType.BANNER, polyConfig.bannerPre)
            }
        }

        // The time is stamped even when no format qualified, and before any load has finished.
        AdControl.lastShowTime = System.currentTimeMillis()
        // A failed MMKV write is only printed; the in-memory lastShowTime stays set.
        try {
            MMKV.defaultMMKV().encode("preLoad_last_time", AdControl.lastShowTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
