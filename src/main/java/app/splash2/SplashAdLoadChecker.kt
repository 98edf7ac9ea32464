/*
 * Polls ad load state and drives the splash exit, keeping all state in shared Ref holders so
 * values persist across repeated runs. Each run may first hand the readiness verdict to the
 * insCall callback once progress hits 100 or time passes defaultTime plus one second. It then
 * refreshes the loaded and ready flags for open, interstitial and native ads. Finally it runs
 * fastRunnable when everything is loaded and ready, or after mediumDelayMs when the readiness
 * condition already holds.
 */
package app.splash2

import android.util.Log
import ad.control.AdControl
import ad.type.AdType
import com.norbefen.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref
import logging.Logger

class SplashAdLoadChecker(
    val curProgress: Ref.IntRef,
    val insCall: Ref.ObjectRef<Any?>,
    val startTime: Long,
    val combinedLoad: Boolean,
    val loadReadyInters: Ref.BooleanRef,
    val loadReadyNative: Ref.BooleanRef,
    val loadReadyOpen: Ref.BooleanRef,
    val defaultTime: Ref.IntRef,
    val activity: SplashBaseActivity,
    val loadCompleteOpen: Ref.BooleanRef,
    val loadCompleteInters: Ref.BooleanRef,
    val loadCompleteNative: Ref.BooleanRef,
    val isAdLoadComplete: Ref.ObjectRef<Boolean?>,
    val fastRunnable: Runnable,
    val isAdLoadReady: Ref.ObjectRef<Boolean?>) : Runnable {

    override fun run() {
        Logger.log(Log.ERROR, "loading pro:" + curProgress.element, "Splash", false)
        // Once insCall is cleared the whole poll does nothing, so work stops after the callback
        // fires.
        if (insCall.element != null) {
            val currentTimeMillis = System.currentTimeMillis() - startTime
            // Built from the flags as they stood before this run's refresh below: with
            // combinedLoad, native plus interstitial or open must be ready, otherwise native
            // alone.
            val loadReady = if (combinedLoad) {
                (loadReadyInters.element && loadReadyNative.element) || (loadReadyOpen.element && loadReadyNative.element)
            } else {
                loadReadyNative.element
            }
            // Example: with defaultTime 3000, a run at 4001 ms fires even if progress is still
            // below 100.
            if (curProgress.element >= 100 || currentTimeMillis > defaultTime.element + 1000) {
                activity.mViewBind.root.post {
                    // Animators are cancelled before the callback runs; clearing the ref lets it
                    // fire at most once.
                    activity.cancelAnimators()
                    @Suppress("UNCHECKED_CAST")
                    (insCall.element as ((Boolean) -> Unit)?)?.invoke(loadReady)
                    insCall.element = null
                }
            }
            // Each flag is queried only while false, so once true it stays true for later runs.
            if (!loadCompleteOpen.element) {
                // Without combinedLoad, open counts as loaded and ready at once, so only
                // interstitial and native gate the full-completion path.
                loadCompleteOpen.element = AdControl.isAdLoaded(AdType.OPEN) || !combinedLoad
            }
            if (!loadReadyOpen.element) {
                loadReadyOpen.element = AdControl.isAdReady(AdType.OPEN) || !combinedLoad
            }
            if (!loadCompleteInters.element) {
                loadCompleteInters.element = AdControl.isAdLoaded(AdType.INTER)
            }
            if (!loadReadyInters.element) {
                loadReadyInters.element = AdControl.isAdReady(AdType.INTER)
            }
            if (!loadCompleteNative.element) {
                loadCompleteNative.element = AdControl.isAdLoaded(AdType.NATIVE)
            }
            if (!loadReadyNative.element) {
                loadReadyNative.element = AdControl.isAdReady(AdType.NATIVE)
            }
            if (loadCompleteOpen.element && loadCompleteInters.element && loadReadyOpen.element && loadReadyInters.element && loadCompleteNative.element && loadReadyNative.element) {
                // isAdLoadComplete moves from null to false, logging once, and then to true. Once
                // true, it blocks this path and the timeout path below from running fastRunnable
                // again.
                if (isAdLoadComplete.element != true) {
                    if (isAdLoadComplete.element == null) {
                        Logger.log(Log.ERROR, "all load complete，use duration：" + currentTimeMillis, "SplashAd", false)
                        isAdLoadComplete.element = false
                    }
                    activity.cancelAnimators()
                    isAdLoadComplete.element = true
                    fastRunnable.run()
                    return
                }
            }
            if (loadReady) {
                // Needs the readiness verdict, no completed exit and at least mediumDelayMs
                // elapsed; isAdLoadReady then latches so this path runs once.
                if (isAdLoadComplete.element != true && isAdLoadReady.element != true && currentTimeMillis >= activity.mediumDelayMs) {
                    Logger.log(Log.ERROR, "timeout " + activity.mediumDelayMs + "s no all load complete，use duration：" + currentTimeMillis, "SplashAd", false)
                    activity.cancelAnimators()
                    isAdLoadReady.element = true
                    fastRunnable.run()
                }
            }
        }
    }

}
