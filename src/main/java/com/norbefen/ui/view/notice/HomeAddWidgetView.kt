/*
 * A bottom banner that invites the user to add a home-screen widget; it starts 360dp below its
 * resting place, show() slides it up to its bottom-margin offset and animateIn() slides it back
 * down. The slide is gated by the shared ReportViewController.ReportFlags.firstShown flag: the
 * first animateIn(true) only sets it, and show() does nothing until it is set. onAttach should run
 * before show(), since it captures the resting offset. Every click path ends in the close handler,
 * which persists a false show flag so shouldShow() stays false afterwards.
 */
package com.norbefen.ui.view.notice

import app.ext.bind
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.util.date.MmkvHolder
import com.norbefen.appwidget.ui.AppWidgetActivity
import com.norbefen.databinding.LayoutHomeAddWidgetTopBinding
import com.tencent.mmkv.MMKV
import dimens.DensityUtils

/**
 * 首页添加小组件提示
 */
class HomeAddWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr),
    ReportViewController {

    companion object{
        private const val DEFAULT_INDEX = 0
    }

    private val binding = LayoutHomeAddWidgetTopBinding.inflate(LayoutInflater.from(context), this, true)
    private var slideAnimator: ObjectAnimator? = null
    /**
     * Resting translation read from the bottom margin in onAttach; it stays 0 until then, so an
     * earlier show() slides to 0.
     */
    private var bottomOffset: Float = 0f
    /**
     * 360dp converted to pixels; the view starts here and animateIn() slides back to it.
     */
    private val hiddenOffset: Float = DensityUtils.dpToPx(this@HomeAddWidgetView, 360).toFloat()

    init {
        translationY = hiddenOffset

        binding.let { binding ->
            binding.root.bind {
                context.startActivity(Intent(context, AppWidgetActivity::class.java))
                // Reuses the close handler, so opening the widget screen also persists the
                // dismissal and hides the banner.
                binding.ivClose.performClick()
            }
            binding.tvSet.bind {
                context.startActivity(Intent(context, AppWidgetActivity::class.java))
                binding.ivClose.performClick()
            }
            binding.ivClose.bind {
                //更新设置状态
                try {
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("HomeAddWidgetView_show", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // GONE is set before the slide starts, so the banner disappears at once and the
                // animation only resets its translation.
                visibility = GONE
                animateIn(false)
            }
        }
    }

    /** 是否显示 */
    override fun shouldShow(): Boolean {
        // Defaults to true, so the banner stays eligible until the close handler writes false
        // under this key.
        return MmkvHolder.getBoolean("HomeAddWidgetView_show", true)
    }

    /** 滑出到屏幕下方；首次且 needDelay 时只记录标记 */
    override fun animateIn(needDelay: Boolean) {
        // Across all views sharing this flag, only the first call with needDelay true marks it and
        // returns without animating; later calls, and any call with needDelay false, slide the
        // view down.
        if(needDelay && !ReportViewController.ReportFlags.firstShown){
            ReportViewController.ReportFlags.firstShown = true
            return
        }
        // Cancelling first keeps two animators from driving translationY at once; the new one
        // starts from the current position.
        slideAnimator?.cancel()
        val listener = AddWidgetSlideListener()
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, hiddenOffset)
        animator.duration = 600
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(listener)
        animator.start()
        slideAnimator = animator
    }

    /** 读取 bottomMargin，作为显示时的位移 */
    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        // Falls back to 0 when the layout params carry no margins; for example, a 48px bottom
        // margin makes show() slide to translationY 48.
        bottomOffset = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?.toFloat() ?: 0f
    }

    override fun show() {
        if(!ReportViewController.ReportFlags.firstShown){
            return
        }
        // Visibility follows shouldShow(), but the slide runs either way.
        visibility = if (shouldShow()) VISIBLE else GONE
        slideAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, bottomOffset)
        animator.duration = 600
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
        slideAnimator = animator
    }

    /** 退出动画监听 */
    internal class AddWidgetSlideListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

        }
        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)

        }
    }
}
