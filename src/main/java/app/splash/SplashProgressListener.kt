/*
 * Animator update listener that turns an integer ValueAnimator into splash progress. Each
 * constructor leaves the other mode's fields null, and onAnimationUpdate chooses its branch by
 * whether the activity is null. The activity branch also posts splashAdHelper to the root view on
 * every frame.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout
import com.norbefen.ui.activity.SplashBaseActivity
import kotlin.jvm.internal.Ref

/**
 * The constructor picks the mode. With an activity it reports percent progress; without one it
 * widens the progress bar's layout params to the animated share of the container.
 */
internal class SplashProgressListener : ValueAnimator.AnimatorUpdateListener {
    private val duration: Int
    private val progressLayoutParams: RelativeLayout.LayoutParams?
    private val progressContainer: View?

    private val curProgress: Ref.IntRef?
    private val activityCache: SplashBaseActivity?

    constructor(duration: Int, progressLayoutParams: RelativeLayout.LayoutParams, progressContainer: View) {
        this.duration = duration
        this.progressLayoutParams = progressLayoutParams
        this.progressContainer = progressContainer
        this.curProgress = null
        this.activityCache = null
    }

    constructor(curProgress: Ref.IntRef, activity: SplashBaseActivity) {
        // Fixed at 100, so the animated value reads as a percent: a value of 40 gives (40f / 100 *
        // 100) = 40.
        this.duration = 100
        this.progressLayoutParams = null
        this.progressContainer = null
        this.curProgress = curProgress
        this.activityCache = activity
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (activityCache == null) {
            // animatedValue must be an Int, so the animator has to be built with ofInt.
            val value = animation.animatedValue as Int
            // Integer math multiplies first: a 600 px container, duration 1000 and value 250 give
            // 600 * 250 / 1000 = 150.
            progressLayoutParams!!.width = progressContainer!!.width * value / duration
            progressContainer.requestLayout()
        } else {
            val value = animation.animatedValue as Int
            curProgress!!.element = (value.toFloat() / duration * 100).toInt()

            activityCache.onTick(curProgress.element)
            val rootView = activityCache.mViewBind.root
            // Queued on the UI thread once per update, so splashAdHelper runs after each tick.
            rootView.post(activityCache.splashAdHelper)
        }
    }
}
