/*
 * Runs the water-tracking screen: sizes the water-ball views, shows native and interstitial ads,
 * and sends drink taps to WaterDrinkActivity through drinkLauncher, whose OK result runs
 * initialLoad. Data reaches updateWaterView, the insight chart and the record list from
 * WaterViewModel's insightData and drinkRecords and from DrinkWaterEvent on the shared event bus.
 * onResume reloads the data and, one second later, may offer the notification-permission guide.
 * That check uses lastDrinkCount, state shared with openFinish: -1 means no finished drink yet, 0
 * means armed, and any other value means already handled.
 */
package com.norbefen.ui.activity.water

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ad.callback.AdListener2
import adconfig.AdPosition
import ad.control.AdControl
import app.analytics.EventReporter
import water.HideWaterAdAction
import water.WaterAdListener
import water.WaterNoticeDialogAction
import water.WaterScrollColorListener
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityWaterBinding
import com.norbefen.db.entity.DrinkWaterEntity
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.dialog.PermissionGuideDialog
import com.norbefen.ui.viewmodel.WaterViewModel
import event.DrinkWaterEvent
import app.ext.screenHeight
import app.ext.screenWidth
import app.ext.singleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import intents.launchActivity
import permission.PermissionChecker as NotificationChecker
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import app.util.date.ViewUtils2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

class WaterActivity : BaseActivity<WaterViewModel>() {

    /**
     * Assigned in createContentView, so anything that touches the binding, including the lazy
     * adapter, must run after that.
     */
    lateinit var mViewBind: ActivityWaterBinding

    /**
     * Its contract ignores the String input and yields true only for RESULT_OK.
     */
    lateinit var drinkLauncher: ActivityResultLauncher<String>

    /**
     * Moves from -1 to 0 in openFinish, and from 0 to today's total in onResume. Because
     * openFinish only resets it from -1, the guide check runs at most once per activity instance.
     */
    var lastDrinkCount = -1

    /**
     * Restored in initView from the saved state and written back in onSaveInstanceState, so it
     * survives recreation.
     */
    private var isOpenNotification: Boolean = false

    /**
     * First access attaches the adapter to recyclerRecord; that first access happens when
     * drinkRecords delivers a list.
     */
    val adapter: RvAdapter by lazy {
        RvAdapter().also {
            mViewBind.recyclerRecord.adapter = it
        }
    }

    override fun createContentView(): View {
        mViewBind = ActivityWaterBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.trackEvent("Sum_Water_Use")
        AppPreferences.setUsedWater()
        AdControl.pendingPlaceIds.remove("Water_Drinking")
        // A fresh launch has no saved Bundle, so the value falls back to false.
        isOpenNotification = savedInstanceState?.getBoolean("isOpenNotification", false) ?: false
        BarUtils.setStatusBarLightMode(this, false)
        ViewUtils2.biometricPromtPaused(this)

        drinkLauncher =
            registerForActivityResult(object : ActivityResultContract<String, Boolean>() {
                override fun createIntent(context: Context, input: String): Intent {
                    return Intent(context, WaterDrinkActivity::class.java)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                    return resultCode == Activity.RESULT_OK
                }
            }) {
                // A cancelled or failed drink screen gives false, so initialLoad is skipped.
                if (it) {
                    lifecycleScope.launch {
                        initialLoad()
                    }
                }
            }

        mViewBind.ivToolbarBack.apply {
            ViewUtils2.autoSetViewRectangleSize(this, 0)

            mViewBind.flWaterBall.apply {
                ViewUtils2.autoSetViewRectangleSize(this, 46)
            }

            mViewBind.tvToolbarTitle.text = getString(R.string.App_Water1)

            singleClick {
                onBackPressed()
            }
        }

        mViewBind.lvWaterBall.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams

            // The ball is wider than the screen and keeps a 1.625 ratio; for example, a 1080
            // screen gives 1188 by 1930.
            val imageWidth = screenWidth * 1.1f
            params.width = imageWidth.toInt()
            val imageHeight = params.width * 1.625
            params.height = imageHeight.toInt()
            layoutParams = params
        }
        mViewBind.flWaterBall.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // This height is also how far updateWaterView moves the ball; for example, a 2400
            // screen gives 1200.
            params.height = (screenHeight * 0.5).toInt()
            layoutParams = params
        }

        //中间advertisement区域
        AdControl.showNative(
            mViewBind.viewAd.rlAd,
            AdPosition.Native1,
            "Water_Home_Middle",
            HideWaterAdAction(this),
            WaterAdListener(this),
        )

        //设置
        mViewBind.ivSet.singleClick {
            launchActivity(this, WaterSetActivity::class)
        }

        //点击喝水
        mViewBind.tvDrinking.singleClick {
            EventReporter.logSimpleEvent("Sum_WaterDrinking_Click")
            // Once today's total reaches the target, taps are logged but no drink screen opens.
            if (viewModel.todayValue < AppPreferences.userWaterCups * AppPreferences.userWaterCapacity) {
                drinkLauncher.launch("")
            }
        }

        val half = screenHeight * 0.5f
        mViewBind.viewScroll.setOnScrollChangeListener(
            WaterScrollColorListener(
                half,
                this,
                mViewBind
            )
        )
    }

    override fun initObservers() {
        // Events are handled only while at least STARTED and on Main.immediate. Each event moves
        // the ball to the event's value right away and then reloads the day's data.
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.observeEvent(
            this,
            DrinkWaterEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: DrinkWaterEvent ->
            updateWaterView(event.value)
            loadData()
        }

        viewModel.insightData.observe(this) {
            mViewBind.viewInsight.apply {
                val highest = it.bestValue
                if (highest != null) {
                    tvHighestCpus.text = highest.value.toString()
                    val date = Date(highest.timeStamp)
                    val weekTitle = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)
                    tvHighestDate.text = weekTitle
                    tvHighestCpus.visibility = View.VISIBLE
                    tvHighestDate.visibility = View.VISIBLE
                } else {
                    tvHighestDate.visibility = View.GONE
                    // With no best day, the count falls back to "0" and the weekday label is
                    // hidden.
                    tvHighestCpus.text = "0"
                }
                val lowest = it.worstValue
                if (lowest != null) {
                    tvLowestCups.text = lowest.value.toString()
                    val date = Date(lowest.timeStamp)
                    val weekTitle = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)
                    tvLowestDate.text = weekTitle
                    tvLowestCups.visibility = View.VISIBLE
                    tvLowestDate.visibility = View.VISIBLE
                } else {
                    tvLowestDate.visibility = View.GONE
                    tvLowestCups.text = "0"
                }
                tvDrinkingDays.text = it.averageValue.toString()

                // The y-axis runs from 0 up to the best day's value, or to one cup's capacity when
                // there is no best day, with 4 labels. For example, a best day of 2400 gives 0 to
                // 2400.
                val max =
                    if (it.bestValue != null) it.bestValue.value.toFloat() else AppPreferences.userWaterCapacity.toFloat()
                barChart.apply {
                    leftMaxValue = max
                    leftMinValue = 0f
                    leftShowNumber = 4
                    barChart.setLeftMaxValue(max)
                    barChart.setLeftMinValue(leftMinValue)
                    barChart.setLeftShowNumber(leftShowNumber)
                    postInvalidate()
                }
                barChart.setData(it.barData, false)
                // Posting to the root's queue delays the call until after the pending layout, so
                // flWaterBall.height is measured before the ball position is computed.
                mViewBind.root.post {
                    updateWaterView(viewModel.todayValue)
                }

                // The observer is registered inside the insightData callback, so it is added each
                // time insight data arrives.
                viewModel.drinkRecords.observe(this@WaterActivity) { records ->
                    adapter.setList(records)
                }
            }
        }

    }

    /**
     * Called from onResume and from each DrinkWaterEvent; the results arrive through the LiveData
     * observers.
     */
    fun loadData() {
        viewModel.loadDayWater()
        viewModel.loadTodayRecord()
    }

    override fun onBackPressed() {
        // The back interstitial runs only when no "Water_Drinking" interstitial has been counted.
        // Either ad callback ends the screen, so the activity closes whether or not the ad shows.
        if (AdControl.countShown("Water_Drinking") == 0) {
            AdControl.showInter(this, "Water_Back", object : AdListener2() {
                override fun onAdClosed() {
                    finish()
                }

                override fun onAdFinished(success: Boolean) {
                    finish()
                }
            }, true)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
        lifecycleScope.launch {
            // todayValue is read one second after loadData was started in this resume.
            delay(1000)
            lifecycleScope.launch {
                // After the first drink of this visit, offer the notification permission guide once
                if (lastDrinkCount == 0 && viewModel.todayValue != 0) {
                    // Shown only while notifications are off and the stored flag, defaulting to
                    // true, is still set. The flag is written false right after showing, so later
                    // visits skip the guide.
                    if (!NotificationChecker.isEnabled(this@WaterActivity) &&
                        MmkvHolder.getBoolean("water_checkShowNoticeGuide", true)
                    ) {
                        EventReporter.logSimpleEvent("Sum_WaterNoticeDialog_Show")
                        PermissionGuideDialog(
                            WaterNoticeDialogAction(this@WaterActivity),
                            buttonTextRes = R.string.step_count_AllowPermission,
                            descRes = R.string.App_Water_Permission,
                            permissions = arrayListOf("android.permission.POST_NOTIFICATIONS")
                        ).showDialog(supportFragmentManager)
                        MmkvHolder.putBoolean("water_checkShowNoticeGuide", false, false)
                    }
                    // Runs whether or not the dialog showed, so the lastDrinkCount == 0 condition
                    // fails for the rest of this instance.
                    lastDrinkCount = viewModel.todayValue
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isOpenNotification", isOpenNotification)
    }

    /**
     * The ball's offset fraction is 1 at zero, meaning fully down. Otherwise it is 0.7 minus value
     * over target, clamped to 0..1. For example, 500 of 2000 gives 0.45, which is 540 px in a 1200
     * px container; 1400 or more gives 0, the top.
     */
    private fun updateWaterView(value: Int) {
        val target = AppPreferences.userWaterCups * AppPreferences.userWaterCapacity
        mViewBind.tvTotalWater.text = "${value}ML"
        val percent = if (value == 0) 1f else
            (0.7f - value.toFloat() / target).coerceAtMost(1f).coerceAtLeast(0f)
        mViewBind.lvWaterBall.apply {
            visibility = View.VISIBLE
            val newY = mViewBind.flWaterBall.height * percent
            // The last target offset is kept in tag, so each animation starts where the previous
            // one ended; the first call starts from 0.
            val oldY = tag?.toString()?.toFloat() ?: 0f
            translationY = oldY
            animate()
                .setDuration(1000)
                .translationY(newY)
                .start()
            tag = newY
        }

        mViewBind.tvDrinkingBtn.setText(
            if (value >= target) {
                R.string.App_Water_Complete
            } else {
                R.string.App_PushWater3
            }
        )

        // Never negative: 2500 against a 2000 target shows 0ML.
        mViewBind.tvResidue.text =
            max(target - value, 0).toString() + "ML"

        // Enabled reminder times that are still ahead today
        val list = AppPreferences.userWaterTimes.filter {
            val ft = DateUtils.getHourOfDayFromDate(Date(it.time))
            val now = DateUtils.getHourOfDayFromDate(Date(System.currentTimeMillis()))
            // Keeps a time when its hour is later than now, or when it is the same hour with a
            // minute at or after the current minute. Only times that are switched on are kept.
            !((ft <= now) && (ft != now ||
                    DateUtils.getMinuteOfHour(it.time) < DateUtils.getMinuteOfHour(System.currentTimeMillis()))) && it.isOn
        }
        mViewBind.tvNextTime.run {
            // Takes the first match in stored order. It shows "--:--" when no reminder is left
            // today or when the target is already met.
            text = if (list.isNotEmpty() && value < target)
                TimeUtils.millis2String(list.first().time, "HH:mm")
            else
                "--:--"
        }

    }

    /**
     * Each row shows a record's time as HH:mm and its value in ML.
     */
    class RvAdapter : BaseQuickAdapter<DrinkWaterEntity, BaseViewHolder>(R.layout.item_water_record) {
        override fun convert(holder: BaseViewHolder, item: DrinkWaterEntity) {
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.timeStamp, "HH:mm"))
            holder.setText(R.id.tv_value, "${item.value}ML")
        }
    }

    companion object {

        /**
         * Always reports Home as the source.
         */
        fun start(activity: AppCompatActivity) {
            val source = Source.Home
            EventReporter.logEvent2(
                "Sum_WaterHome_Show",
                "From" to source.name
            )
            launchActivity(activity, WaterActivity::class)
        }

        /**
         * Of these values, the shown code uses only Home.
         */
        enum class Source {
            health,
            Home,
            Push,
            NotificationBar,
            WaterComplete
        }
    }


}
