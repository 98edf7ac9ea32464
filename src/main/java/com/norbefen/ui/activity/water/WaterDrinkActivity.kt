/*
 * Lets the user choose an amount of water by dragging a fill area up or down, then records that
 * amount as a cup drunk. The fill height and the amount are linked by a pixels-per-ML factor.
 * Drags on the touch view change the height, and the amount is worked out again from the height
 * and shown as text. On first open, a guide animation plays and drives the same drag-down handler,
 * and a stored flag keeps it from showing again. The drink button starts the record, sets an OK
 * result and closes the screen, and a native ad fills the ad slot.
 */
package com.norbefen.ui.activity.water

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import ad.control.AdControl
import app.analytics.EventReporter
import app.coroutines.drinkACup
import app.ext.bindClick
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import app.util.date.ViewAnimations
import app.util.date.ViewUtils2
import com.norbefen.databinding.ActivityWaterDrinkBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.WaterViewModel
import com.norbefen.ui.widget.TouchListenerView
import dimens.DensityUtils
import logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ad.callback.AdListener2
import adconfig.AdPosition
import poly.ad.model.Platform

/**
 * 喝水打卡
 */
class WaterDrinkActivity : BaseActivity<WaterViewModel>() {

    private lateinit var binding: ActivityWaterDrinkBinding

    override fun createContentView(): View {
        binding = ActivityWaterDrinkBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Starts at the full stored capacity, which matches the fill area's starting maximum height.
     * The drag handlers overwrite it, and the drink button reads it.
     */
    private var waterAmount = AppPreferences.userWaterCapacity
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {

            EventReporter.logSimpleEvent("Sum_DrinkingHome_Show")

            applyStatusBarPadding(viewGroup = null, isLightStatusBar = false)
            ViewUtils2.setLightStatusBar(this@WaterDrinkActivity)

            ViewUtils2.setRulerOffset(viewRuler, 0)

            tvValue.text = "$waterAmount" + "ML"
            // The fill area is 80% of the screen height. The per-ML height below uses float
            // division. For example, 2000 px and a 300 ML capacity give 1600 / 300
            // = about 5.33 px per ML. A capacity of zero is not handled here.
            val drinkMaxHeight = (DensityUtils.getScreenHeight(this@WaterDrinkActivity) * 0.8).toInt()
            //每加 1ml，增加的高度像素

            val allDrinkHeight =
                (drinkMaxHeight.toFloat() / AppPreferences.userWaterCapacity)

            lvWaterBall.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // The ball image is 90% of the screen height, and its width keeps a 480:780 ratio.
                // For example, a 2000 px screen gives 1800 px tall and 1107 px wide.
                params.height = (DensityUtils.getScreenHeight(this@WaterDrinkActivity) * 0.9).toInt()
                params.width = (params.height * 480.0 / 780.0).toInt()
                layoutParams = params
            }
            flWaterBall.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                //初始设置为最大高度
                params.height = drinkMaxHeight
                layoutParams = params
            }

            val scrollListener = object : TouchListenerView.ScrollListener {
                override fun onDragUp(distance: Float) {
                    Logger.d("onMoveUp distance:" + distance)
                    flWaterBall.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        // The new height is capped at the maximum so the fill never grows past the
                        // capacity line. With 1600 px and a 200 ML capacity there are 8 px per ML,
                        // so an 800 px height gives 100 ML.
                        params.height = (params.height + distance).toInt()
                        params.height = params.height.coerceAtMost(drinkMaxHeight)

                        waterAmount = (params.height / allDrinkHeight).toInt().coerceAtMost(
                            AppPreferences.userWaterCapacity
                        )
                        tvValue.text = "${waterAmount}ML"
                        layoutParams = params
                    }
                }

                override fun onDragDown(distance: Float) {
                    Logger.d("onMoveDown distance:" + distance)
                    flWaterBall.apply {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        // For a downward drag the height shrinks by the distance.
                        params.height = (params.height - distance).toInt()
                        //不能低于 10ml 的水位线
                        params.height = params.height.coerceAtLeast((10 * allDrinkHeight).toInt())

                        // With 8 px per ML the floor is 80 px, which maps back to 10 ML.
                        waterAmount = (params.height / allDrinkHeight).toInt()
                        tvValue.text = "${waterAmount}ML"
                        layoutParams = params
                    }
                }

            }

            // Drags on the touch overlay, not on the fill area itself, drive both handlers.
            ivTouch.setListener(scrollListener)

            // The flag defaults to true, so the guide shows until false has been stored.
            val sp = MmkvHolder.getBoolean("WaterDrinkActivity_Guide", true)
            if (sp) {
                lifecycleScope.launch {
                    ivGuide.visibility = View.VISIBLE
                    ivGuideHand.visibility = View.VISIBLE

                    var allDistance = 0f
                    ViewAnimations.animateTranslationY(ivGuide, null, 0f, 200f, 0f, -200f)
                    ViewAnimations.animateTranslationY(
                        ivGuideHand,
                        {
                            // Each call of the animation callback acts as a 5 px drag down, so the
                            // guide visibly lowers the fill, and the amount text follows it.
                            allDistance += 5
                            scrollListener.onDragDown(5f)
                        },
                        0f,
                        200f,
                        0f,
                        -200f
                    )

                    // The guide images fade out 4 seconds after the animations start.
                    // lifecycleScope cancels this wait if the activity is destroyed first.
                    delay(4_000)

                    ViewAnimations.animateAlpha(ivGuide, .0f)
                    ViewAnimations.animateAlpha(ivGuideHand, .0f)
                }

                // The flag is written right after the coroutine is launched, not when the
                // animation ends. So the guide counts as seen even if the screen closes
                // mid-animation.
                MmkvHolder.putBoolean("WaterDrinkActivity_Guide", false, false)
            }

            ivDrink.bindClick {
                // The event and the record are launched in the view model's scope. The result is
                // set and the activity finished without waiting for them.
                viewModel.viewModelScope.launch {
                    EventReporter.logSimpleEvent("Sum_DrinkingSuccess_Click")
                    drinkACup(waterAmount, viewModel)
                }
                setResult(RESULT_OK)
                //关闭页面
                finish()
            }

            // The ad view is hidden when no ad is shown and made visible in onAdShown. onAdLoaded
            // only hides the placeholder.
            AdControl
                .showNative(
                    viewGroup = viewAd.rlAd,
                    nativeType = AdPosition.Native2,
                    placeId = "Water_Drinking",
                    onNotShow = {
                        viewAd.root.visibility = View.GONE
                    },
                    listener = object : AdListener2() {
                        override fun onAdShown() {
                            viewAd.root.visibility = View.VISIBLE

                        }

                        override fun onAdLoaded(platform: Platform, adId: String, waterfallRank: Double) {
                            super.onAdLoaded(platform, adId, waterfallRank)
                            viewAd.placeholderAd.visibility = View.GONE
                        }
                    },
                )

        }
    }


}
