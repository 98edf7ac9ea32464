/*
 * Shows a full-screen completion page after a warm-up or stretch session. initView reads the
 * session type from the intent extra "key_extra_type" and uses it to choose both the title and the
 * native ad placement id. The finish button only closes the page.
 */
package com.norbefen.ui.activity.track

import ad.control.AdControl
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ad.callback.AdListener2
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityFinishMotionBinding
import com.norbefen.model.MotionType
import com.norbefen.ui.base.BaseActivity
import adconfig.AdPosition
import poly.ad.model.Platform

class MotionFinishActivity : BaseActivity<BaseViewModel>() {
    companion object {
        const val INITIAL_CODE = 0
    }

    /**
     * Assigned in createContentView, which must run before initView touches it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityFinishMotionBinding

    override fun createContentView(): View {
        mViewBind = ActivityFinishMotionBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout is drawn behind the status bar, and the bar is made transparent, so the
        // content fills the whole screen.
        window.decorView.apply {
            systemUiVisibility =
                systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        this.actionBar?.hide()
        mViewBind.apply {
            // A missing extra defaults to WARMUP. A string that matches no MotionType name makes
            // valueOf throw IllegalArgumentException.
            val type = intent.getStringExtra("key_extra_type")?.let { MotionType.valueOf(it) }
                ?: MotionType.WARMUP
            tvTitle.text = resources.getString(
                if (type == MotionType.WARMUP) {
                    R.string.App_Fitness7
                } else {
                    R.string.App_Fitness20
                }
            )
            btnFinish.setOnClickListener {
                finish()
            }
            // Every type other than WARMUP gets the stretch placement and title, not only a
            // stretch type.
            val adPosition = if (type == MotionType.WARMUP) {
                "WarmUp_complete"
            } else {
                "Stretch_complete"
            }
            // If no ad is shown, the whole ad container is hidden. When an ad does appear, only
            // its placeholder is hidden.
            AdControl.showNative(
                viewAd.rlAd,
                AdPosition.Native1,
                placeId = adPosition,
                onNotShow = { viewAd.root.isVisible = false },
                listener = object : AdListener2() {
                    override fun onAdShow(platform: Platform, adId: String, price: Double) {
                        super.onAdShow(platform, adId, price)
                        viewAd.placeholderAd.isVisible = false
                    }
                }
            )

        }
    }
}
