/*
 * Shows one day's step report. The date and entry point come from intent extras. initView wires
 * the click handlers and logs the source, then initData asks StepViewModel for that day's details.
 * onResume reloads workouts, water, the reminder banner and the science feed, and the observers in
 * initObservers draw whatever the view models emit. Sharing draws a separate share layout
 * off-screen into a PNG and opens a share intent. The native ad is shown only when its container
 * scrolls into view, and the container's tag records whether it has already been requested.
 */
package com.norbefen.step.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.ActivityStepDetailsBinding
import com.norbefen.databinding.LayoutStepDetailsShareBinding
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.dialog.HWInputDialog
import com.norbefen.ui.dialog.PermissionAlarmDialog
import com.norbefen.ui.viewmodel.StepViewModel
import com.norbefen.ui.viewmodel.TrackViewModel
import com.norbefen.ui.widget.fitness.FitnessRecommendView
import com.norbefen.ui.widget.science.ScienceView
import app.analytics.EventReporter
import app.ext.roundHalfUp
import app.ext.screenWidth
import app.ext.setOnClick
import permission.PermissionChecker as PermissionUtils
import app.prefs.AppPreferences
import app.prefs.PermissionReportHelper
import app.prefs.alarmPermissionChangeOpen
import app.step.StepMetrics
import clock.Clock2 as TimeSource
import app.units.UnitConverter
import app.util.date.DateUtils
import app.util.date.ShareImageUtil
import app.util.date.ViewUtils2 as StatusBarUtils
import ad.callback.AdListener2
import ad.control.AdControl
import ad.type.AdType
import adconfig.AdPosition
import java.io.File
import java.util.concurrent.TimeUnit

class StepDetailsActivity : BaseActivity<StepViewModel>(){

    object Launcher {

        /**
         * The source is sent as its ordinal, and initView turns it back into an enum by index, so
         * the order of Source decides how every launch is read.
         */
        fun start(context: Context, date:String, source: Source) {
            val intent = Intent(context, StepDetailsActivity::class.java)
            intent.putExtra("key_date", date)
            intent.putExtra("key_source", source.ordinal)
            context.startActivity(intent)
        }
    }

    /**
     * The chosen constant's name is logged as the "From" parameter of the DailyReport_Show event.
     */
    enum class Source {
        Home,
        PUSH,
        DailyReportHistory
    }



    lateinit var viewBinding: ActivityStepDetailsBinding

    private lateinit var date: String

    private lateinit var trackViewModel: TrackViewModel

    /**
     * Stays null until detailsPage first emits, so until then the share button does nothing.
     */
    private var stepData: StepViewModel.DetailsPageData? = null

    override fun createContentView(): View {
        viewBinding = ActivityStepDetailsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initData() {
        // Reads date, which initView assigns, so initView must run first or the lateinit access
        // throws.
        viewModel.queryHistoryStepDetails(date)

    }

    override fun initView(savedInstanceState: Bundle?) {

        StatusBarUtils.setImmersiveStatusBar(this)

        StatusBarUtils.fitStatusBar(viewBinding.ivBack, 0)
        StatusBarUtils.fitStatusBar(viewBinding.llyRemind, 0)

        // With no extra the index defaults to 0, which is Home. Any stored value must lie within
        // Source.values().
        val source = Source.values()[intent.getIntExtra("key_source", 0)]
        EventReporter.logEventWithParams("DailyReport_Show", "From" to source.name)
        EventReporter.logSummaryEvent("Sum_DailyReport_Use")


        trackViewModel = ViewModelProvider(this)[TrackViewModel::class.java]

        // With no date extra, the report shows today, formatted with DATE_PATTERN, the same
        // pattern onResume uses to parse it back.
        date = intent.getStringExtra("key_date") ?: DateUtils.formatMillis(TimeSource.now(), DateUtils.DATE_PATTERN)


        // Back gestures and the back icon both go through this callback, so leaving the screen
        // always attempts the DailyReport_Back ad before finish.
        val onBackPressedCallback = onBackPressedDispatcher.addCallback {
            showAd("DailyReport_Back") {
                finish()
            }
        }

        viewBinding.ivBack.setOnClick {
            onBackPressedCallback.handleOnBackPressed()
        }

        viewBinding.tvDate.text = date

        viewBinding.tvShare.setOnClick {
            if (stepData != null) {
                EventReporter.logEvent("DailyReport_Share_Click")

                val bind = LayoutStepDetailsShareBinding.inflate(layoutInflater)
                bind.tvDate.text = date

                bind.run {
                    stepData?.apply {
                        bind.viewStepsInfo.updateStepLevel(totalStep, targetStep, null)

                        bind.viewStepsCal.setData(totalStep)

                        // Render the share layout off-screen with a fixed 360:456 aspect ratio
                        val bitmapWidth = screenWidth
                        // The height keeps a 360:456 ratio to the screen width; for example, a
                        // width of 1080 gives 1080 * 456 / 360 = 1368.
                        val bitmapHeight = (bitmapWidth * 456.0 / 360.0).toInt()
                        val wms: Int =
                            View.MeasureSpec.makeMeasureSpec(bitmapWidth, View.MeasureSpec.EXACTLY)
                        val hms: Int =
                            View.MeasureSpec.makeMeasureSpec(bitmapHeight, View.MeasureSpec.EXACTLY)
                        // The share view is never attached to a window, so it has to be measured
                        // and laid out by hand. Without this its size stays 0 and no bitmap is
                        // made.
                        root.measure(wms, hms)
                        root.layout(0, 0, bitmapWidth, bitmapHeight)


                        // A zero size or any exception while drawing gives null, and the click
                        // then ends silently with nothing shared.
                        val targetBitmap = try {
                            if (root.width == 0 || root.height == 0) {
                                null
                            } else {
                                Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                                    .apply {
                                        root.draw(Canvas(this))
                                    }
                            }
                        } catch (ignored: Exception) {
                            null
                        }

                        targetBitmap?.run {
                            // The file name is the trimmed app name plus "_step-" and the current
                            // time, not the report date, followed by ".png".
                            val path = ShareImageUtil.saveBitmap(
                                this@StepDetailsActivity,
                                this,
                                "${getString(R.string.walk_app_name).trim()}_step-${
                                    DateUtils.formatMillis(
                                        System.currentTimeMillis(), "yyy-MM-dd"
                                    )
                                }.png"
                            )

                            startActivity(ShareImageUtil.createShareIntent(this@StepDetailsActivity, path))
                        }


                    }
                }
            }


        }
        // Opens the step details screen through the app-wide service rather than a direct intent.
        viewBinding.icScience.tvMore.setOnClick {

            StepApp.service.openStepDetails(this@StepDetailsActivity)
        }


        // Every scroll event checks the ad again, so it loads as soon as its container comes into
        // view.
        viewBinding.viewScroll.setOnScrollChangeListener(ScrollListener(this))
        viewBinding.llyRemind.setOnClick {
            EventReporter.logEvent("DailyReport-RemindeMe_Click")

            val dialog = PermissionAlarmDialog()
            dialog.onOpen = {
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
            dialog.show(supportFragmentManager, "")
        }

        // Posting delays the first ad check until after the first layout pass, when the view
        // rectangles are real.
        viewBinding.root.post { refreshAdVisibility() }

    }


    /**
     * Holds a strong reference to the activity and only forwards scroll events to
     * refreshAdVisibility.
     */
    class ScrollListener(private val activity: StepDetailsActivity):
        View.OnScrollChangeListener {

        override fun onScrollChange(
            v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
        ) {
            activity.refreshAdVisibility()
        }
    }

    override fun onResume() {
        super.onResume()

        refreshRemindVisibility()

        // These reloads run on every resume, so data changed on other screens, such as a finished
        // workout, shows up on return.
        trackViewModel.queryDayMotion(date)

        // The water query takes epoch millis, obtained by parsing the same date string shown in
        // the header.
        viewModel.loadWater(DateUtils.parseMillis(date, DateUtils.DATE_PATTERN))

        viewBinding.icScience.viewScience.setData(
            this,
            lifecycleScope,
            ScienceView.PlaceSource.STEP_DETAILS,
            StepApp.service.secondaryDataType,
            null
        ) {
            // A null or empty news list hides the news section. The ad check is then delayed 300
            // ms so that it measures the new layout.
            viewBinding.llNews.isVisible = !it.isNullOrEmpty()
            viewBinding.viewScroll?.postDelayed(
                { refreshAdVisibility() },
                300L
            )
        }
    }

    override fun onDestroy() {
        // Releases the step info view before the base class tears the activity down.
        viewBinding.viewStepsInfo.release()

        super.onDestroy()
    }

    /**
     * The ad root's tag acts as a latch: true once an ad has been requested while visible, false
     * after scrolling out of view. This lets an ad be requested again when the container comes
     * back, but not on every scroll event in between. If ads cannot be shown at all, the container
     * is hidden.
     */
    fun refreshAdVisibility() {
        val adType = AdType.NATIVE

        if (AdControl.canShow(adType, "DailyReport")) {
            val rect = Rect()
            // The scroll view's hit rect is passed to the science view so it can check the
            // visibility of its own native ad.
            viewBinding.viewScroll.getHitRect(rect)
            viewBinding.icScience.viewScience.checkNativeVisibility(rect)


            val binding = viewBinding
            // The same Rect is reused here and overwritten. getLocalVisibleRect returns true when
            // any part of the ad container is on screen.
            if (binding.viewAd.root.getLocalVisibleRect(rect)) {
                // A request goes out only if a placeholder is already showing or an ad is ready,
                // and only if none has been requested since the container last became visible.
                if ((binding.viewAd.placeholderAd.isVisible || AdControl.isAdReady(
                        adType
                    )) && binding.viewAd.root.tag != true
                ) {
                    binding.viewAd.root.tag = true

                    // If the ad fails, the first callback hides the whole container. When an ad is
                    // shown, the listener removes the placeholder.
                    AdControl.showNative(
                        binding.viewAd.rlAd,
                        AdPosition.Native1,
                        "DailyReport",
                        { binding.viewAd.root.visibility = View.GONE },
                        object : AdListener2() { override fun onAdShow(platform: poly.ad.model.Platform, adId: String, price: Double) { binding.viewAd.placeholderAd.visibility = View.GONE } }
                    )
                }
            } else {
                if (binding.viewAd.root.tag != false) binding.viewAd.root.tag = false
            }
        } else {
            viewBinding.viewAd.root.visibility = View.GONE
        }
    }

    /**
     * On Android 12 (S) and later, the exact-alarm permission decides the banner: it is hidden
     * when the permission is granted and shown otherwise. The permission state is reported on
     * every call, which happens on each resume.
     */
    fun refreshRemindVisibility() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmPermissionOpen = PermissionUtils.hasPermission(this, android.Manifest.permission.SCHEDULE_EXACT_ALARM)
            PermissionReportHelper.reportPermissionChange("Clock", alarmPermissionOpen)
            alarmPermissionChangeOpen("Clock", alarmPermissionOpen)
            viewBinding.llyRemind.visibility = if (alarmPermissionOpen) View.GONE else View.VISIBLE

            if (viewBinding.llyRemind.visibility == View.VISIBLE)
                // The show event is logged on each resume while the banner is visible, not just
                // once.
                EventReporter.logEvent("DailyReport-RemindeMe_Show")

        } else {
            // Below Android 12 there is no exact-alarm permission to request, so the banner is
            // always hidden.
            viewBinding.llyRemind.visibility = View.GONE
        }

    }

    override fun initObservers() {

        viewModel.detailsPage.observe(this) {

            // Cached so the share button can draw the same totals.
            stepData = it

            viewBinding.viewStepsInfo.apply {
                // The third argument runs when the user asks to set a height. Gender 0 opens the
                // dialog prefilled with manHeight and any other value uses womanHeight, but both
                // save through setUserHeight.
                updateStepLevel(it.totalStep, it.targetStep, {
                    if (AppPreferences.userGender == 0) {
                        // 男身高
                        HWInputDialog(HWInputDialog.InputType.Height, AppPreferences.manHeight) { AppPreferences.setUserHeight(it) }
                            .showDialog(supportFragmentManager)
                    } else {
                        //变更女生身高
                        HWInputDialog(HWInputDialog.InputType.Height, AppPreferences.womanHeight) { AppPreferences.setUserHeight(it) }
                            .showDialog(supportFragmentManager)
                    }
                })

            }

            viewBinding.viewStepsCal.apply {
                setData(it.totalStep)
            }
            viewBinding.viewHourSteps.apply {
                setHourData(it.avgStep, it.hourStepsList)
            }
        }



        // With no workouts for the day, the motion card is hidden and home plans are requested,
        // which homePlansLiveData then shows as recommendations. Otherwise only the first workout
        // in the list is shown.
        trackViewModel.goListLiveData.observe(this) {
            viewBinding.viewMotion.root.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            if (it.isEmpty()) {
                viewBinding.viewMotion.root.visibility = View.GONE
                StepApp.service.onPause()
                trackViewModel.requestHomePlan()
            } else {
                viewBinding.viewMotion.root.visibility = View.VISIBLE

                val fitnessGoBean = it[0]
                viewBinding.viewMotion.run {
                    ivDelete.visibility = View.GONE
                    // The time shown is endTime, or updateTime when that is missing, or 0 when the
                    // entity is null.
                    tvDate.text = DateUtils.formatMillis(
                        fitnessGoBean.entity?.endTime ?: fitnessGoBean.entity?.updateTime ?: 0L, DateUtils.TIME_PATTERN
                    )
                    tvDuration.text =
                        DateUtils.formatDuration(fitnessGoBean.entity?.duration ?: 0L)
                    // Distance is worked out in kilometres from the step count and then converted
                    // to the user's unit system with 1 decimal.
                    val originDistance = StepMetrics.getDistanceKm(fitnessGoBean.entity?.stepNum ?: 0)

                    val unit = AppPreferences.getDistanceUnit()
                    tvKmUnit.text = unit

                    tvKm.text = UnitConverter.convertDistance(
                        0,
                        originDistance,
                        AppPreferences.unitSystem,
                        1
                    )
                        .toString()

                    // Speed is kilometres divided by hours, converted with 3 decimals and then
                    // rounded half-up to 1. For example, 3 km over 1,800,000 ms is 0.5 h, which
                    // gives 6 km/h.
                    tvSpeed.text = "${originDistance.let { distance ->
                        val duration = fitnessGoBean.entity?.duration ?: 0L
                        val hour = duration.toFloat() / TimeUnit.HOURS.toMillis(1L)
                        val distanceSpeed = distance / hour

                        UnitConverter.convertSpeed(distanceSpeed, AppPreferences.unitSystem, 3)
                    }.roundHalfUp(1)}${AppPreferences.getSpeedUnit()}"

                    tvKcal.text =
                        "${StepMetrics.getCalories(fitnessGoBean.entity?.stepNum ?: 0)} kcal"

                    // Treadmill plans show a gendered treadmill image. Other workouts load their
                    // saved track image from its local file, or a default image when there is no
                    // path.
                    if (fitnessGoBean.entity?.goType == GoType.PLAN_MACHINE) {
                        val drawableRes = if(AppPreferences.userGender == 0) R.drawable.treadmill2 else R.drawable.treadmill2_woman
                        ivTrack.setImageResource(drawableRes)
                    } else {
                        fitnessGoBean.entity?.trackPath?.let { localPath ->
                            Glide.with(this@StepDetailsActivity).load(File(localPath)).into(ivTrack)
                        } ?: ivTrack.setImageResource(R.drawable.step_count_img_443)

                    }

                    root.setOnClick {
                        // Opens the workout detail screen for the entity shown on this card.
                        ZalraLixDetailActivity.start(this@StepDetailsActivity, fitnessGoBean.entity)
                    }
                }

            }
        }

        // Fills the recommendation view that appears when the day has no workouts.
        trackViewModel.homePlansLiveData.observe(this) {


            StepApp.service.onPause()
            viewBinding.viewFitnessRecommend.bindPlans(
                this,
                it,
                FitnessRecommendView.Source.STEP_DETAILS,
                false,
                null
            )
        }

        // Draws the day's BMI together with the BMI history list.
        viewModel.bmiPage.observe(this) {
            viewBinding.viewBmiChart.updateChart(it.dayBmi, it.bmiList)

        }
    }

}
