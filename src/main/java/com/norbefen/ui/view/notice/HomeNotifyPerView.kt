/*
 * A bottom banner that asks for notification permission, sharing the slide and firstShown gating
 * of the other home banners: it starts 360dp down, show() slides it up to the bottom-margin offset
 * and animateIn() slides it back down. Tapping it records whether a permission request was
 * started, and the next onAttach call then reports the outcome by checking whether notifications
 * became active. onAttach also slides the banner away whenever shouldShow() turns false, for
 * instance once permission is granted. Closing clears the guide preference and writes the same
 * false value under an MMKV key.
 */
package com.norbefen.ui.view.notice

import app.ext.bind
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.util.date.MmkvHolder
import com.norbefen.databinding.LayoutHomeNotifyPerTopBinding
import com.tencent.mmkv.MMKV
import dimens.DensityUtils
import notification.push.NotificationHelper
import com.norbefen.ui.view.notice.NotificationPermissionCallback
import app.analytics.EventReporter
import app.prefs.AppPreferences

/**
 * 首页通知权限请求提示
 */
class HomeNotifyPerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr),
    ReportViewController {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private var slideAnimator: ObjectAnimator? = null
    private var bottomOffset: Float = 0f
    /**
     * 360dp in pixels; this is the starting translation and the target of animateIn().
     */
    private val hiddenOffset: Float = DensityUtils.dpToPx(this@HomeNotifyPerView, 360).toFloat()

    /** 是否正在等待系统通知权限回调 */
    private var awaitingPermission = false

    init {
        val binding = LayoutHomeNotifyPerTopBinding.inflate(LayoutInflater.from(context), this, true)
        // 初始隐藏在屏幕下方
        translationY = hiddenOffset
        binding.run {
            binding.root.bind {
                // Stores the helper's return value, so onAttach logs an outcome only when the
                // helper reported that a request was made.
                awaitingPermission = NotificationHelper.requestNotificationPermission(
                    this@HomeNotifyPerView.context, NotificationPermissionCallback(this@HomeNotifyPerView))
            }
            binding.tvSet.bind {
                awaitingPermission = NotificationHelper.requestNotificationPermission(
                    this@HomeNotifyPerView.context, NotificationPermissionCallback(this@HomeNotifyPerView))
            }
            binding.ivClose.bind {
                // Clearing this preference alone is enough to make shouldShow() false from now on.
                AppPreferences.isShowHomeNoticeGuide = false
                //更新设置状态
                try {
                    val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_is_show_home_notice_guide", false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                animateIn(false)
            }
        }

    }

    override fun shouldShow(): Boolean {
        // Shown only while notifications are inactive and the guide preference is still true.
        return !NotificationHelper.isNotificationActive(context) && AppPreferences.isShowHomeNoticeGuide
    }

    override fun animateIn(needDelay: Boolean) {
        // This is the same shared-flag gate as the other banners: the first needDelay call only
        // sets firstShown.
        if(needDelay && !ReportViewController.ReportFlags.firstShown){
            ReportViewController.ReportFlags.firstShown = true
            return
        }
        slideAnimator?.cancel()
        val listener = NotifyPerSlideListener()
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, hiddenOffset)
        animator.duration = 600
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(listener)
        animator.start()
        slideAnimator = animator
    }

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        bottomOffset = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?.toFloat() ?: 0f
        // 条件不满足，直接隐藏
        val forceHide = !shouldShow()
        // Calls animateIn with needDelay false, so it never hits the first-call gate; for example,
        // once permission is granted, notifications are active and the banner slides away.
        if (forceHide) {
            animateIn(false)
        }

        if (awaitingPermission) {
            // Cleared before logging, so each request is reported once even if onAttach runs
            // again.
            awaitingPermission = false
            if (NotificationHelper.isNotificationActive(context)) {
                EventReporter.logSimpleEvent("AllowNotice_Allow")
            } else {
                EventReporter.logSimpleEvent("AllowNotice_Reject")
            }
        }
    }

    override fun show() {
        if(!ReportViewController.ReportFlags.firstShown){
            return
        }
        // As in the other banners, visibility follows shouldShow() while the slide still runs.
        visibility = if (shouldShow()) VISIBLE else GONE
        slideAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, bottomOffset)
        animator.duration = 600
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
        slideAnimator = animator
    }

    internal class NotifyPerSlideListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)

        }
    }
}
