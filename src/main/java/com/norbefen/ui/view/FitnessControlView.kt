/*
 * Hosts the start, pause, lock, setting, stop and resume controls of a workout screen and animates
 * between them. Button clicks go to action objects that receive this view. play2 and resume2 first
 * notify the host through ControlListener and then reveal the running controls. The type setter
 * swaps icons and step-view state, while mode decides whether the setting button may appear. A
 * one-time lock tip is tracked by a flag stored in MMKV.
 */
package com.norbefen.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import app.ext.clicks
import app.ext.dpToPxForView
import app.ext.screenWidth
import app.ui.bmi.FitnessControlClickAction
import app.ui.bmi.FitnessLockClickAction
import app.ui.bmi.FitnessPauseStateAction
import app.ui.bmi.FitnessResetAction
import app.ui.bmi.FitnessStopAction
import app.ui.bmi.FitnessTypeToggleAction
import app.ui.bmi.LockTipInflater
import app.util.date.MmkvHolder
import app.util.date.springScale
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutFitnessControlBinding
import com.norbefen.databinding.LayoutMotionLockTipsBinding
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FitnessControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding =
        LayoutFitnessControlBinding.inflate(LayoutInflater.from(context), this, true)
    var onControlListener: ControlListener? = null
    /**
     * Must be assigned before play2 runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleScope: LifecycleCoroutineScope

    enum class PlanMode { PLAN_OUT, PLAN_MACHINE }

    enum class ControlType { Ready, Map, Normal }

    /**
     * The initializer writes the backing field directly, so the Ready branch below runs only when
     * type is assigned later.
     */
    var type: ControlType = ControlType.Ready
        set(value) {
            field = value
            if (value == ControlType.Ready) {
                binding.ivSetting.isVisible = false
                binding.stepView.setState(false, false)
                binding.ivLock.setImageResource(R.drawable.step_count_img_981)
            } else if (value == ControlType.Map) {
                binding.stepView.setState(enableMap = false, openMap = true)
                binding.ivSetting.isVisible = true
                binding.ivSetting.setImageResource(R.drawable.step_count_img_942)
                binding.ivLock.setImageResource(R.drawable.step_count_img_995)
            } else if (value == ControlType.Normal) {
                binding.stepView.setState(enableMap = false, openMap = false)
                binding.ivSetting.isVisible = true
                binding.ivSetting.setImageResource(R.drawable.step_count_img_952)
                binding.ivLock.setImageResource(R.drawable.step_count_img_995)
            }

            if (mode == PlanMode.PLAN_MACHINE) {
                binding.ivSetting.isVisible = false
            }
        }
    var pendingFlag = false

    /**
     * Assigning mode does not refresh any view; the type setter and isPlanOut read it only when
     * they run, so set mode before type.
     */
    var mode: PlanMode = PlanMode.PLAN_MACHINE

    /**
     * Read once when the view is built, and true if the key was never written.
     */
    private var firstStart =
        MmkvHolder.getBoolean("FitnessGoActivity_First_Start", true)

    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * The in-memory flag changes even if persisting fails. A missing MMKV instance makes the !!
     * throw, which the catch only prints, so the stored value stays as it was.
     */
    private fun setFirstStart(firstStart: Boolean) {
        this.firstStart = firstStart
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV())!!.encode("FitnessGoActivity_First_Start", firstStart)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val viewLockTipsBinding: LayoutMotionLockTipsBinding by lazy(LockTipInflater(this))


    /**
     * True only in PLAN_OUT mode once type has left Ready; it decides whether the setting button
     * slides in.
     */
    fun isPlanOut() = mode != PlanMode.PLAN_MACHINE && type != ControlType.Ready

    interface ControlListener {
        fun play()
        fun pause()
        fun resume()
        fun stop()
        fun reset()
        fun lock()
        fun isRunning() : Boolean
        fun onFinish()
        fun onSkip()

    }

    init {
        binding.ivLock.clicks(action = FitnessLockClickAction(this))
        binding.tvStart.clicks(action = FitnessControlClickAction(this))
        binding.tvPause.clicks(action = FitnessPauseStateAction(this))
        binding.ivSetting.clicks(action = FitnessTypeToggleAction(this))
        binding.ivStop.clicks(action = FitnessStopAction(this))
        binding.ivResume.clicks(action = FitnessResetAction(this))
    }



    /**
     * The reveal runs in lifecycleScope, so its delayed steps are cancelled if that scope ends
     * first.
     */
    fun play2() {
        onControlListener?.play()
        lifecycleScope.launch {
            binding.tvStart.animate().alpha(0f).setDuration(200).start()
            delay(200)
            binding.tvPause.isVisible = true
            binding.tvPause.springScale(0.2f, 0.2f, 1.0f)

            if (isPlanOut()) {
                // Starts the setting button half a screen minus dpToPxForView(54) to the right.
                // With a 1080 px screen and 162 px from that call, the offset is 540 - 162 = 378
                // px, and the animation below slides it back to 0.
                binding.ivSetting.translationX = (context.screenWidth / 2 - dpToPxForView(54)).toFloat()
            }

            binding.ivLock.translationX = -(context.screenWidth / 2 - dpToPxForView(54)).toFloat()
            delay(150)
            if (isPlanOut()) {
                binding.ivSetting.isVisible = true
                binding.ivSetting.animate().translationX(0f).setDuration(500).start()
            }

            binding.ivLock.isVisible = true
            binding.ivLock.animate().translationX(0f).setDuration(500).start()
        }
    }

    /**
     * Restores the running controls at once, with no delays, using the same slide offsets as
     * play2, and hides the stop and resume controls.
     */
    fun resume2() {
        onControlListener?.resume()

        binding.ivLockMask.isVisible = false
        // The mask is hidden only when the fade ends, so it stays visible while fading.
        binding.ivMask.animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.ivMask.isVisible = false
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                binding.ivMask.isVisible = false
            }
        }).start()

        binding.tvPause.isVisible = true
        binding.tvPause.springScale(0.2f, 0.2f, 1.0f)
        if (isPlanOut()) {
            binding.ivSetting.translationX = (context.screenWidth / 2 - dpToPxForView(54)).toFloat()
            binding.ivSetting.isVisible = true
            binding.ivSetting.animate().translationX(0f).setDuration(500).start()
        }
        binding.ivLock.translationX = -(context.screenWidth / 2 - dpToPxForView(54)).toFloat()
        binding.ivLock.isVisible = true
        binding.ivLock.animate().translationX(0f).setDuration(500).start()
        binding.tvStop.isVisible = false
        binding.tvResume.isVisible = false
        binding.ivStop.isVisible = false
        binding.ivResume.isVisible = false
        binding.tvResume.isVisible = false
        binding.tvStop.isVisible = false
    }



    /**
     * The flag is cleared before anything is shown, so a tip interrupted midway is not shown
     * again.
     */
    fun showFirstStartTips() {
        if (firstStart) {
            setFirstStart(false)
            binding.ivMask.alpha = 0f
            binding.ivMask.isVisible = true
            binding.tvPause.elevation = dpToPxForView(10).toFloat()
            binding.ivMask.animate().setDuration(300).alpha(1.0f).start()
            viewLockTipsBinding.root.isVisible = true
            // Runs after layout, because the widths and ivLock.left used here are 0 before it.
            // With a 1080 px screen, a lock at left 60 and width 120, 66 px from dpToPxForView(22)
            // and a 30 px triangle: 1080 - 60 - 60 - 66 - 15 = 879, so translationX becomes -879.
            viewLockTipsBinding.root.doOnPreDraw {
                viewLockTipsBinding.iconTriangle.translationX =
                    -(context.screenWidth.minus(binding.ivLock.left).minus(binding.ivLock.width / 2)
                        .minus(dpToPxForView(22))
                        .minus(viewLockTipsBinding.iconTriangle.width / 2).toFloat())
            }

        }
    }


}
