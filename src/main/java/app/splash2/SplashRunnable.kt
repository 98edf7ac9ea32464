/*
 * Splash entry actions, picked by type. In type 0, when the open-screen ad may be shown, it loads
 * that ad and starts a countdown animator whose progress is shared through Ref holders with a
 * SplashAdLoadChecker. Otherwise it runs a fixed two-second progress that ends in resumeSplash, or
 * for a retention push goes straight to startMain(false). Type 1 only calls startMain with flag1.
 */
package app.splash2

import ad.control.AdControl
import ad.type.AdType
import android.animation.ValueAnimator
import android.util.Log
import android.view.KeyEvent
import android.view.animation.LinearInterpolator
import logging.Logger
import app.network.UserCenter
import activity.tracker.ActivityStack
import com.norbefen.model.PushObject
import com.norbefen.ui.activity.SplashBaseActivity
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.norbefen.ui.activity.track.NorleZoActivity
import kotlin.jvm.internal.Ref

/**
 * type selects the action. 0 runs splash start, 1 calls startMain with flag1, and any other value
 * does nothing. target must match the cast for that type.
 */
class SplashRunnable(
    private val target: KeyEvent.Callback,
    private val flag1: Boolean,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as SplashBaseActivity
                val pushType = activity.intent.getStringExtra("key_push_type")
                // A retention push is any key_push_type that contains either retention function
                // name; a missing extra counts as not retention, because null == true is false.
                val showRetention = pushType?.contains(PushObject.RETENTION_AD.funName) == true || pushType?.contains(PushObject.RETENTION_SPLASH.funName) == true
                
                // The ad path needs the OPEN placement allowed, no active VIP, no retention push,
                // and neither NorleZoActivity nor FitnessGoActivity running.
                if (AdControl.canShow(AdType.OPEN, "OpenScreen") && !UserCenter.isVipActive() && !showRetention
                    && !ActivityStack.isActivityRunning(NorleZoActivity::class.java.name) &&
                    !ActivityStack.isActivityRunning(
                        FitnessGoActivity::class.java.name
                    )) {
                    // Load the open-screen ad while the loading progress runs
                    val adCallback = ConsentLaunchLambda(activity, flag1)
                    Logger.log(Log.ERROR, "loading 1", "Splash", false)
                    val adCallbackRef = Ref.ObjectRef<Any?>()
                    adCallbackRef.element = adCallback
                    val durationRef = Ref.IntRef()
                    durationRef.element = activity.longDelayMs
                    // The value is read once here, so later writes to durationRef.element do not
                    // change this animator's length.
                    val duration = durationRef.element
                    if (!activity.adInitialized) {
                        activity.initAds()
                    }
                    val startTime = System.currentTimeMillis()
                    val loadedAdRef = Ref.ObjectRef<Boolean?>()
                    val adPlatformRef = Ref.ObjectRef<Boolean?>()
                    // These flags are reset before each load so that values from an earlier run do
                    // not carry into this one.
                    activity.launched = false
                    activity.pendingResult = false
                    val loadDone = Ref.BooleanRef()
                    val loadFailed = Ref.BooleanRef()
                    val showDone = Ref.BooleanRef()
                    val waitDone = Ref.BooleanRef()
                    val jumpDone = Ref.BooleanRef()
                    val progressDone = Ref.BooleanRef()
                    activity.startTime = System.currentTimeMillis()
                    val curProgress = Ref.IntRef()
                    AdControl.loadAds(AdType.OPEN)
                    // Readiness is sampled right after the load request; if it is already true,
                    // the finishing animator gets an extra 500 ms.
                    val adReady = AdControl.isAdReady(AdType.OPEN)
                    val finishProgress = SplashProgressRunnable(activity, curProgress, startTime, adReady)
                    activity.splashAdHelper = SplashAdLoadChecker(
                        curProgress, adCallbackRef, startTime, adReady, waitDone, progressDone, loadFailed,
                        durationRef, activity, loadDone, showDone, jumpDone, loadedAdRef, finishProgress, adPlatformRef
                    )
                    activity.countdownAnimator?.cancel()
                    val animator = ValueAnimator.ofInt(0, 100)
                    animator.duration = duration.toLong()
                    animator.interpolator = LinearInterpolator()
                    animator.addUpdateListener(SplashProgressListener2(curProgress, activity))
                    activity.countdownAnimator = animator
                    animator.start()
                    // The return skips the fallback branch below, so a second progress animator is
                    // not started as well.
                    return
                }
                if (!showRetention) {
                    val animator = ValueAnimator.ofInt(0, 100)
                    // Fixed two-second run; SplashAnimatorListener type 0 calls resumeSplash and
                    // cancels this animator when progress reaches 100.
                    animator.duration = 2000
                    animator.interpolator = LinearInterpolator()
                    animator.addUpdateListener(SplashAnimatorListener(activity, 0))
                    activity.progressAnimator = animator
                    animator.start()
                } else {
                    // A retention push skips both the ad and the progress run and opens the main
                    // screen at once.
                    activity.startMain(false)
                }
            }
            1 -> {
                val activity = target as SplashBaseActivity
                activity.startMain(flag1)
            }
            // Other types were a Yandex ad view's action; no app code builds them.
            else -> {}
        }
    }
}
