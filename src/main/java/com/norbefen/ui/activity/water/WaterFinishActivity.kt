/*
 * Shows a completion screen after drinking water. The screen is drawn under a transparent status
 * bar and has a done button that logs an event and closes. A native ad appears in the ad area.
 */
package com.norbefen.ui.activity.water

import ad.control.AdControl
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.analytics.EventReporter
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityFinishWaterBinding
import com.norbefen.ui.base.BaseActivity
import ad.callback.AdListener2
import adconfig.AdPosition
import poly.ad.model.Platform

class WaterFinishActivity() : BaseActivity<BaseViewModel>() {

    companion object {
        const val defaultFlag = 0
    }

    private lateinit var mViewBind: ActivityFinishWaterBinding

    override fun createContentView(): View {
        mViewBind = ActivityFinishWaterBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 内容延伸到状态栏下方
        val decorView = window.decorView
        // The new flags are OR-ed into the current value, so flags already set on the decor view
        // are kept.
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // 状态栏透明
        window.statusBarColor = Color.TRANSPARENT
        // 隐藏标题栏
        val actionBar = actionBar
        // There may be no action bar, and the safe call then skips hiding it.
        actionBar?.hide()

        EventReporter.logSimpleEvent("Sum_Drank_Show")

        mViewBind.apply {

            // Only finishes the screen; no result is set here.
            btnFinish.setOnClickListener {
                EventReporter.logSimpleEvent("Sum_DoneClick_Click")

                finish()

            }

            // If no ad shows, the whole ad view is hidden. When an ad loads, only the placeholder
            // is hidden. Unlike the drink screen, no callback here makes the ad view visible.
            AdControl
                .showNative(
                    viewGroup = viewAd.adLayout,
                    nativeType = AdPosition.Native1,
                    placeId = "Water_Complete",
                    onNotShow = {
                        viewAd.root.visibility = View.GONE
                    },
                    listener = object : AdListener2() {
                        override fun onAdLoaded(platform: Platform, adId: String, waterfallRank: Double) {
                            super.onAdLoaded(platform, adId, waterfallRank)
                            viewAd.placeholderAdLayout.visibility = View.GONE

                        }
                    },
                )
        }

    }

}
