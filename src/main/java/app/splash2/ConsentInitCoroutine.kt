/*
 * Waits half a second, optionally asks for consent, then either shows a splash open-screen ad or
 * starts the main screen. The showOpenAd lambda does the deciding: it checks the ad switch and the
 * "From_Notice" intent extra, and it bails out when the app is in the background. Otherwise it
 * arms a 3-second fallback that runs SplashRunnable and passes a SplashAdListener to whichever ad
 * type measures higher. The activity's pendingResult flag latches so the show starts at most once,
 * and pendingRestart records a background exit.
 */
package app.splash2

import android.util.Log
import ad.adapter.AdFacade
import ad.control.AdControl
import ad.control.OpenScreenAdCallback
import ad.type.AdType
import ads.AdsContext
import app.analytics.EventReporter
import activity.tracker.ActivityStack
import app.firebase.FirebaseHelper
import tracking.EventReport
import com.norbefen.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import logging.Logger

internal suspend fun consentInit(
    consentRequired: Boolean,
    activity: SplashBaseActivity,
    consentGranted: Boolean
) {
    // The same 500 ms is subtracted again in the load-time log below.
    delay(500L)
    val showOpenAd: () -> Unit = {
        val openFrom = activity.intent.getBooleanExtra("From_Notice", false)
        if (FirebaseHelper.shouldShowAd(AdType.OPEN, "") && !openFrom) {
            val startMainTask = SplashRunnable(activity, consentGranted, 1)
            if (!ActivityStack.isForeground()) {
                Logger.log(Log.ERROR, "to background", "SplashAd", false)
                activity.pendingRestart = true
            } else if (activity.pendingResult != true) {
                activity.pendingResult = true
                Logger.log(Log.ERROR, "start show AD ,load time:" + (System.currentTimeMillis() - activity.startTime - 500L), "SplashAd", false)
                //3S超时 开屏广告超时了
                val timeoutRunnable = Runnable { startMainTask.run() }
                activity.launched = true
                // The fallback is posted before the ad is requested, and the listener receives
                // both the fallback and the main task.
                activity.mViewBind.root.postDelayed(timeoutRunnable, 3000L)
                val listener = SplashAdListener(activity, timeoutRunnable, startMainTask)
                EventReporter.logAdShouldShow(AdType.OPEN, "OpenScreen", true)
                val map = mapOf(
                    AdType.OPEN to AdsContext.measure(AdType.OPEN),
                    AdType.INTER to AdsContext.measure(AdType.INTER)
                )
                Logger.log(Log.ERROR, "SplashAd Revenue:$map", "AdControl", false)
                // Object to find the key with maximum value
                val maxEntry = map.maxBy { it.value }
                val maxValue = maxEntry.value

                // When the larger measure equals -1.0, the open ad is still requested and its
                // place id queued, but the listener is told of failure at once.
                if (maxValue == -1.0) {
                    AdFacade.showSceneAd(AdType.OPEN, "OpenScreen")
                    AdControl.pendingPlaceIds.add("OpenScreen")
                    listener.onAdFailed()
                } else {
                    val maxKey = Ref.ObjectRef<AdType>()
                    maxKey.element = maxEntry.key
                    Logger.log(Log.ERROR, "SplashAd show:" + maxKey.element.name + " ", "AdControl", false)
                    val sceneSnapshot = OpenScreenAdCallback(listener, maxKey.element)
                    AdsContext.showAd(
                        activity,
                        maxKey.element,
                        null,
                        "OpenScreen",
                        sceneSnapshot
                    )
                }
            }
        } else {
            // Reached when the ad switch is off or the splash was opened from a notice; the place
            // id is queued either way.
            AdControl.pendingPlaceIds.add("OpenScreen")
            activity.startMain(consentGranted)
        }
    }

    if (consentRequired) {
        EventReport.monitorConsentString(activity)

        // The callback's consentGranted shadows the parameter, and only the outer value reaches
        // SplashRunnable and startMain. A true return runs showOpenAd immediately, and a granted
        // callback may run it again, where pendingResult stops a second show.
        if (AdFacade.requestConsent(activity) { consentGranted ->
                if (consentGranted) {
                    showOpenAd()
                }
            }) {
            showOpenAd()
        }


    } else {
        showOpenAd()
    }
}
