/*
 * Slides a step report banner vertically with 800 ms eased translationY animations, and decides
 * its visibility from the step total and a day stamp stored in MMKV. onAttach sets the slide
 * offset from the bottom margin and moves the view back to zero if it should not show. The first
 * animated animateIn call only raises the shared ReportFlags.firstShown flag, and show() does
 * nothing until that flag is set.
 */
package com.norbefen.ui.view.notice

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import clock.Clock2
import com.tencent.mmkv.MMKV
import dimens.DensityUtils
import logging.Logger
import app.util.date.DateUtils
import app.util.date.MmkvHolder

class HomeStepReportView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), ReportViewController {
    var totalStep: Int = 0
    private var translationOffset: Float = 0f
    private var animator: ObjectAnimator? = null

    override fun show() {
        // Nothing moves before animateIn(true) has raised the shared flag once.
        if (!ReportViewController.ReportFlags.firstShown) return
        this.visibility = if (shouldShow()) VISIBLE else GONE

        // Cancelling first stops an older slide from fighting the new one over translationY.
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationOffset).apply {
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        Logger.log(7, "=HomeStepReportView=1", null, false)
    }

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        val offsetDp = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // Any non-zero bottom margin gives the same fixed offset of 60 dp upward, whatever the
        // margin's size.
        if (offsetDp != 0) translationOffset = -DensityUtils.dp2px(this, 60).toFloat()
        if (!shouldShow()) animateIn(false)
    }

    override fun shouldShow(): Boolean {
        var lastDay = -1L
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            // A missing key or a failed read leaves -1, which counts as not today, so the banner
            // can still appear.
            lastDay = mmkv.decodeLong("HomeStepReportView", -1L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return !DateUtils.isSameDay(lastDay, Clock2.now()) && totalStep > 0
    }

    override fun animateIn(animate: Boolean) {
        if (!ReportViewController.ReportFlags.firstShown && animate) {
            ReportViewController.ReportFlags.firstShown = true
            return
        }

        Logger.log(7, "=HomeStepReportView=2", null, false)

        animator?.cancel()

        val listener = AnimationEndListener()

        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f).apply {
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
            addListener(listener)
            start()
        }
    }
}
