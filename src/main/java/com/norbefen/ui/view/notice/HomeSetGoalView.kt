/*
 * A home-screen goal prompt that hides itself for good once a GoalUpdateEvent arrives on the
 * app-wide event bus. It shares the firstShown gate with the other banners, but its animateIn()
 * slides to translation 0 and show() slides to bottomOffset, which is either 0 or 60dp upward.
 * onAttach should run first, because it fixes bottomOffset and registers the event observer once
 * per instance.
 */
package com.norbefen.ui.view.notice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.date.MmkvHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.tencent.mmkv.MMKV
import dimens.DensityUtils
import kotlinx.coroutines.Dispatchers
import app.event.GoalUpdateEvent

/**
 * 首页设置目标引导，收到目标事件后隐藏
 */
class HomeSetGoalView : ConstraintLayout, ReportViewController {


    private var slideAnimator: ObjectAnimator? = null
    private var bottomOffset: Float = 0f
    /**
     * Set after the first observer registration, so later onAttach calls do not add duplicate
     * observers.
     */
    private var goalShown = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun shouldShow(): Boolean {
        // Defaults to true until the goal event handler writes false under this key.
        return MmkvHolder.getBoolean("initGoalView_show", true)
    }

    override fun animateIn(needDelay: Boolean) {
        // Only the first needDelay call across the shared flag sets firstShown and returns; every
        // other call animates over 800ms.
        if(needDelay && !ReportViewController.ReportFlags.firstShown){
            ReportViewController.ReportFlags.firstShown = true
            return
        }
        slideAnimator?.cancel()
        val listener = GoalSlideListener()
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f)
        animator.duration = 800
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(listener)
        animator.start()
        slideAnimator = animator
    }

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        // Elvis binds tighter than !=, so any nonzero bottom margin, e.g. 24px, sets bottomOffset
        // to minus 60dp in pixels and lifts the view; a zero margin or params without margins
        // keeps it at 0.
        if ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 != 0) {
            bottomOffset = -DensityUtils.dpToPx(this@HomeSetGoalView, 60).toFloat()
        }
        // Returning here still lets bottomOffset refresh on every call, while the observer is
        // registered only once.
        if (goalShown) return


        //监听目标更新
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        // The observer gets lifecycleOwner, Lifecycle.State.STARTED and
        // Dispatchers.Main.immediate; the handler changes view visibility, which must happen on
        // the main thread.
        core.observeEvent(
            lifecycleOwner,
            GoalUpdateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: GoalUpdateEvent ->
            //更新设置状态
            try {
                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("initGoalView_show", false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Hides the view immediately, without a slide.
            visibility = GONE
        }
        goalShown = true
    }

    override fun show() {
        if(!ReportViewController.ReportFlags.firstShown){
            return
        }
        // Visibility follows the persisted flag, and the slide to bottomOffset runs regardless.
        visibility = if (shouldShow()) VISIBLE else GONE
        slideAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, bottomOffset)
        animator.duration = 800
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
        slideAnimator = animator
    }

    internal class GoalSlideListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)

        }
    }
}
