/*
 * Shows a day's steps against a target, either animated or at once. With effect on, a
 * ValueAnimator counts from DEFAULT_LEVEL up to steps over three seconds and hands each frame,
 * with the target, to DayStepsInfoAnimatorListener. At the same time a JSON level animation chosen
 * by StepMetrics.getProgressLevel plays, and its end runs the caller's callback. With effect off,
 * the step text, percent text, progress bar and a static level icon are set directly. The animator
 * and the end listener stay in fields so the next call can detach them, and release stops the
 * count.
 */
package com.norbefen.step.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import app.step.StepMetrics
import app.ui.widget.AnimatorEndCallback
import app.ui.widget.DayStepsInfoAnimatorListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutDayStepsInfoBinding

class DayStepsInfoView : ConstraintLayout {

    val binding: LayoutDayStepsInfoBinding = LayoutDayStepsInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Replaced on every animated update; kept so the next update or release can stop the count
     * still running.
     */
    var valueAnim: ValueAnimator? = null
    /**
     * End listener that the last animated call added to levelAnimation; it is removed before a new
     * one is added, so only the newest callback fires.
     */
    private var levelEndListener: AnimatorEndCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    fun updateStepLevel(steps: Int, target: Int, callback: (() -> Unit)? = null, effect: Boolean = true) {
        this.binding.let {
            // The bar takes StepMetrics.getPercent directly as its progress, so its scale is fixed
            // at 0 to 100.
            it.progressBar.max = 100
            val levelIcon = it.levelIcon
            val levelAnimation = it.levelAnimation
            if (effect) {
                levelIcon.isGone = true
                levelAnimation.isVisible = true
                // Listeners are dropped before cancel, so stopping the previous count does not
                // report its end to them.
                valueAnim?.removeAllListeners()
                valueAnim?.cancel()
                valueAnim = ValueAnimator.ofInt(DEFAULT_LEVEL, steps)
                valueAnim?.duration = 3000
                valueAnim?.interpolator = LinearInterpolator()
                // This branch sets no step text, percent text or progress itself; each frame's
                // value and the target go to the update listener instead.
                valueAnim?.addUpdateListener(DayStepsInfoAnimatorListener(this, target))
                valueAnim?.start()
                val animation = when (StepMetrics.getProgressLevel(steps, target)) {
                    StepMetrics.ProgressLevel.Low -> "emoji_cry.json"
                    StepMetrics.ProgressLevel.Mid -> "emoji_sad.json"
                    StepMetrics.ProgressLevel.High -> "emoji_smile.json"
                    StepMetrics.ProgressLevel.Finish -> "emoji_celebrate.json"
                }
                levelAnimation.setAnimation(animation)
                levelAnimation.playAnimation()
                // Notify the callback when the level animation ends
                levelEndListener?.let { old -> levelAnimation.removeAnimatorListener(old) }
                // The wrapper is attached even when callback is null, so a listener is always on
                // the animation after an animated call.
                val listener = AnimatorEndCallback(callback)
                levelEndListener = listener
                levelAnimation.addAnimatorListener(listener)
            } else {
                levelIcon.isVisible = true
                levelAnimation.isGone = true
                it.stepsText.text = steps.toString()
                // The text shows getPercent's full value, while the bar takes toInt, which drops
                // any fraction: 62.5 would read 62.5% but fill 62.
                it.percentText.text = "${StepMetrics.getPercent(steps, target)}%"
                it.progressBar.progress = StepMetrics.getPercent(steps, target).toInt()
                when (StepMetrics.getProgressLevel(steps, target)) {
                    StepMetrics.ProgressLevel.Low -> levelIcon.setImageResource(R.drawable.step_count_img_351)
                    StepMetrics.ProgressLevel.Mid -> levelIcon.setImageResource(R.drawable.step_count_img_352)
                    StepMetrics.ProgressLevel.High -> levelIcon.setImageResource(R.drawable.step_count_img_353)
                    StepMetrics.ProgressLevel.Finish -> levelIcon.setImageResource(R.drawable.step_count_img_350)
                }
            }
        }
    }

    /** Stops the count animation without its end callbacks. */
    fun release() {
        // Only the count animator is stopped; the level animation and its end listener are left as
        // they are.
        valueAnim?.removeAllListeners()
        valueAnim?.cancel()
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }

}
