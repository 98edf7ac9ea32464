/*
 * Handles splash ad callbacks for a SplashBaseActivity, and each callback first cancels
 * timeoutTask on the root view. On failure it clears pendingRestart and runs continueTask. On
 * close it does the same, but only after launch and when lastActiveTime is set. On show it clears
 * pendingResult, stores the show time and resets the push count.
 */
package app.splash2

import activity.tracker.ActivityStack
import ad.callback.AdListener2
import logging.Logger
import com.norbefen.ui.activity.SplashBaseActivity
import com.tencent.mmkv.MMKV
import poly.ad.model.Platform

internal class SplashAdListener(
    private val activity: SplashBaseActivity,
    private val timeoutTask: Runnable,
    private val continueTask: Runnable
) : AdListener2() {

    override fun onAdFailed() {
        activity.mViewBind.root.removeCallbacks(timeoutTask)

        Logger.e("ad fail", "SplashAd")
        activity.pendingRestart = false
        continueTask.run()
    }

    override fun onAdClosed(init: Boolean) {
        activity.mViewBind.root.removeCallbacks(timeoutTask)
        // Returning here leaves pendingRestart set and does not continue.
        if (!activity.launched)
            return

        activity.pendingRestart = false

        activity.mViewBind.root.removeCallbacks(timeoutTask)
        val elapsedTime = System.currentTimeMillis() - ActivityStack.lastActiveTime
        Logger.e("ad closed $elapsedTime", "SplashAd")
        // When lastActiveTime is 0, elapsedTime is the full epoch time and continueTask is not
        // run.
        if (ActivityStack.lastActiveTime != 0L) {
            continueTask.run()
        }
    }

    override fun onAdShown(platform: Platform, adId: String, cpm: Double) {
        super.onAdShown(platform, adId, cpm)

        Logger.e("ad showed", "SplashAd")
        activity.mViewBind.root.removeCallbacks(timeoutTask)
        activity.pendingResult = false

        // 记录开屏广告展示时间
        val currentTime = System.currentTimeMillis()
        // A failed write is only printed, so the push count still resets.
        try {
            MMKV.defaultMMKV().encode("key_last_show_open_ad_time", currentTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        app.prefs.AppPreferences.resetPushCount()
    }
}
