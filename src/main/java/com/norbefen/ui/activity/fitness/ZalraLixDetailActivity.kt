/*
 * Shows the result screen for one finished workout. The model's LiveData streams feed observers
 * that fill the summary, the route map, and the sections for split pace, per-bar durations,
 * elevation, speed and cadence. initView loads the workout by the id in the "keyGoId" extra and
 * requests the map asynchronously. The goWithAllData observer then sets fitnessGoEntity,
 * motionType, distance and the filtered coordinates that later observers and onMapReady read, so
 * the order in which these arrive matters. Each optional section sits in a ViewStub that a lazy
 * binding inflates on first use. The companion launcher opens the screen, usually behind an
 * interstitial ad, and the two nested adapters draw the split rows and bar columns.
 */
package com.norbefen.ui.activity.fitness

import app.network.UserCenter
import adconfig.AdPosition
import ad.control.AdControl
import app.analytics.logEvent2
import app.analytics.logSimpleEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.norbefen.ui.activity.fitness.share.ZalraLixShareActivity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnAttach
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.norbefen.ui.base.PlaceResultCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityZalraLixDetailBinding
import com.norbefen.databinding.LayoutZalraLixAltBinding
import com.norbefen.databinding.LayoutZalraLixBardurBinding
import com.norbefen.databinding.LayoutZalraLixKmdurBinding
import com.norbefen.databinding.LayoutZalraLixSpeedBinding
import com.norbefen.databinding.LayoutZalraLixStepFrequencyBinding
import com.norbefen.databinding.LayoutMotionDistanceTypeBinding
import com.norbefen.databinding.LayoutTrainDistanceTypeBinding
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessLocalType
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.track.MotionHistoryActivity
import com.norbefen.ui.activity.track.MotionSetActivity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.view.FitnessDataView
import com.norbefen.ui.view.GradientBarView
import com.norbefen.ui.viewmodel.ZalraLixDetailModel
import com.norbefen.ui.viewmodel.TrackViewModel
import dimens.DensityUtils
import dimens.dp
import app.ext.bindClick
import app.ext.dpToPx
import app.ext.roundHalfUp
import app.zalralix.BarDurationUpdater
import app.zalralix.DetailAdListener
import app.zalralix.DetailHeartRateClick
import app.zalralix.DetailHideAdAction
import app.zalralix.DetailStretchClick
import geo.DistanceCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import markers.FitnessAltMarkerView
import markers.MapInfoWindowAdapter
import permission.PermissionChecker as PermissionUtils
import app.prefs.AppPreferences
import app.prefs.LastLocation
import app.repository.FitnessRepository
import app.fitness.sharepreview.ShareCoverResource
import app.step.StepMetrics
import app.units.UnitConverter
import app.util.date.DateUtils
import app.util.date.getStatusBarHeight
import java.util.concurrent.TimeUnit

/**
 * Acts as its own map callback, so the map can be drawn either when it first becomes ready or
 * again from the data observer once coordinates exist.
 */
class ZalraLixDetailActivity : BaseActivity<ZalraLixDetailModel>(), OnMapReadyCallback {

    lateinit var mViewBind: ActivityZalraLixDetailBinding
    /**
     * Not read or written anywhere in this class.
     */
    private var isRefreshing = false
    /**
     * Set by the goWithAllData observer; the lazy section bindings and the later observers read
     * it, so it must be set before any of them touches it.
     */
    var fitnessGoEntity: FitnessGoEntity? = null
    private var goDetailList: List<FitnessGoDetailEntity>? = null
    /**
     * Route points for the map, filled on a background coroutine after the detail list arrives;
     * null until then, which onMapReady and the resultData observer both check.
     */
    var latLngs: List<LatLng>? = null
    /**
     * Durations of the kept track points, appended in step with those points so index i of both
     * lists describes the same sample; buildSpeedSegments receives the two together.
     */
    private val durations = ArrayList<Long>()
    private val trackViewModel = TrackViewModel()
    /**
     * Derived from fitnessGoEntity.motionFunType used as an ordinal into MotionType2; it decides
     * which rows, icons and titles are shown.
     */
    var motionType = NorleZoActivity.MotionType2.Run
    var map: GoogleMap? = null
    /**
     * Shared by several observers as the workout length, in the unit StepMetrics.getDistanceKm
     * returns; onMapReady overwrites it with the GPS path length once the route is drawn.
     */
    private var distance = 0f
    private var groupLevelHidden = false

    /**
     * A ViewStub can be inflated only once, so lazy makes the first access inflate it and later
     * accesses reuse the binding; motionType and fitnessGoEntity are read at that first access, so
     * they must already hold the loaded workout.
     */
    private val motionDistanceBinding by lazy {
        LayoutMotionDistanceTypeBinding.bind(mViewBind.stubMotionDistance.inflate()).apply {
            fitnessGoEntity?.let {
                val safeType = motionType
                iconType.setImageResource(safeType.iconRes)
                tvName.setText(safeType.titleRes)
                tvDate.text = DateUtils.formatTimestamp(
                    it.endTime ?: it.updateTime,
                    "MM/dd, HH:mm"
                )

                // The four speed-level colors are passed in slow-to-extreme order to the gradient
                // legend.
                val colors = intArrayOf(
                    TrackViewModel.SpeedType.Slow.color,
                    TrackViewModel.SpeedType.Middle.color,
                    TrackViewModel.SpeedType.Quick.color,
                    TrackViewModel.SpeedType.Extreme.color,
                )
                viewLevel.setGradientColors(colors)
            }
        }
    }
    /**
     * Used for plan workouts and for any workout without GPS points. The title comes from the plan
     * entity when the model already has it, and otherwise from fitnessType.
     */
    private val trainDistanceBinding by lazy {
        LayoutTrainDistanceTypeBinding.bind(mViewBind.stubTrainDistance.inflate()).apply {
            groupLevelHidden = false
            fitnessGoEntity?.let {
                tvDate.text = DateUtils.formatTimestamp(
                    it.endTime ?: it.updateTime,
                    "MM/dd, HH:mm"
                )
                val colors = intArrayOf(
                    TrackViewModel.SpeedType.Slow.color,
                    TrackViewModel.SpeedType.Middle.color,
                    TrackViewModel.SpeedType.Quick.color,
                    TrackViewModel.SpeedType.Extreme.color,
                )
                viewLevel.setGradientColors(colors)
                // The speed-level legend only makes sense for outdoor plan runs, so it is hidden
                // for every other goType.
                groupLevel.isVisible = it.goType == GoType.PLAN_OUT
                Glide.with(ivType).load(it.fitnessPlanIconUrl).into(ivType)
                val fitnessEntity = viewModel.planEntityData.value
                // Title priority: a TRAIN plan uses its own title, a built-in plan formats its day
                // title, and a custom plan shows its custom day position.
                if (fitnessEntity != null) {
                    if (fitnessEntity.fitnessLocalType == FitnessLocalType.TRAIN) {
                        tvName.text = fitnessEntity.trainTitle
                    } else if (!fitnessEntity.isCus) {
                        tvName.text = getString(
                            R.string.App_Running40,
                            FitnessRepository.getFitnessTitle(fitnessEntity.dayth)
                        )
                    } else {
                        tvName.text =
                            getString(R.string.App_Fitness_day_pos, fitnessEntity.cusDayPos.toString())
                    }
                } else {
                    // Only fitnessType values 1 and 2 set a title; any other value leaves the
                    // layout's default text.
                    if (it.fitnessType == 1) {
                        //徒步
                        tvName.setText(R.string.App_Running37)
                    } else if (it.fitnessType == 2) {
                        //跑步
                        tvName.setText(R.string.App_Running38)
                    }
                }
            }
        }
    }
    private val altBinding by lazy {
        LayoutZalraLixAltBinding.bind(mViewBind.stubAlt.inflate()).apply {
            val label = AppPreferences.getMotionLabelD()
            tvTitle.text = getString(R.string.App_Running71) + "($label)"
        }
    }
    private val speedBinding by lazy {
        LayoutZalraLixSpeedBinding.bind(mViewBind.stubSpeed.inflate()).apply {
            tvTitle.text = getString(R.string.App_Motion_40) + "(${AppPreferences.getSpeedUnit()})"
        }
    }
    private val stepFrequencyBinding by lazy {
        LayoutZalraLixStepFrequencyBinding.bind(mViewBind.stubStepFrequency.inflate()).apply {
            tvTitle.text =
                getString(R.string.App_Motion_41) + "(" + getString(R.string.App_Motion_28) + ")"
        }
    }
    private val barDurBinding by lazy {
        LayoutZalraLixBardurBinding.bind(mViewBind.stubBarDur.inflate()).apply {
            rvBarDur.isNestedScrollingEnabled = false
        }
    }
    /**
     * Creating the adapter also inflates barDurBinding through its lazy getter and wires the
     * horizontal RecyclerView, so the first use of barDurAdapter sets up the whole section.
     */
    private val barDurAdapter by lazy {
        RvBarDurAdapter().apply {
            barDurBinding.rvBarDur.layoutManager = LinearLayoutManager(this@ZalraLixDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            barDurBinding.rvBarDur.adapter = this
            // A blank 36×178 dp header view is added as a leading spacer before the first bar
            // column.
            val item = View(this@ZalraLixDetailActivity)
            val lp = ViewGroup.LayoutParams(
                DensityUtils.dpToPx(36, this@ZalraLixDetailActivity),
                DensityUtils.dpToPx(178, this@ZalraLixDetailActivity)
            )
            item.layoutParams = lp
            addHeaderView(item, 0, 0)
            // Selection is exclusive: only the clicked bar keeps isSelect, and a full rebind lets
            // convert show or hide each bar's duration label.
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, bar -> bar.isSelect = index == position }
                notifyDataSetChanged()
            }
        }
    }
    /**
     * The card starts hidden; the minKmData observer decides whether it is shown.
     */
    private val kmDurBinding by lazy {
        LayoutZalraLixKmdurBinding.bind(mViewBind.stubKmDur.inflate()).apply {
            root.isVisible = false
            rvKmDur.isNestedScrollingEnabled = false
            // Tapping the detail row hands off to PaceClickHandler with this activity.
            llDetail.bindClick(PaceClickHandler(this@ZalraLixDetailActivity))
        }
    }
    /**
     * Like barDurAdapter, first access wires the vertical list and inflates kmDurBinding.
     */
    private val kmDurAdapter by lazy {
        RvKmDurAdapter().apply {
            kmDurBinding.rvKmDur.layoutManager =
                LinearLayoutManager(this@ZalraLixDetailActivity, LinearLayoutManager.VERTICAL, false)
            kmDurBinding.rvKmDur.adapter = this
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initObservers() {
        // Fires when the workout and its detail rows load. It sets the shared fields, logs
        // analytics, rebuilds the route points and fills the summary, so the other observers
        // depend on it having run first.
        viewModel.goWithAllData.observe(this) {
            fitnessGoEntity = it.fitnessGoEntity
            // A null motionFunType falls back to ordinal 0, the first MotionType2 constant.
            motionType =
                NorleZoActivity.MotionType2.values()[fitnessGoEntity?.motionFunType ?: 0]
            if (fitnessGoEntity?.goType == GoType.GENERAL) {
                logEvent2("Sports_Result_Show", "From" to motionType.name)
            } else {
                logSimpleEvent("Workout_Complete_Show")
            }
            goDetailList = it.fitnessGoDetailsList
            // A null goType counts as GENERAL here, while the "Outdoor"/"Machine" split below
            // treats a null as PLAN_OUT.
            if ((fitnessGoEntity?.goType ?: GoType.GENERAL) == GoType.GENERAL) {
                logSimpleEvent("Step_ResultDetail_Show")
            } else {
                val type = fitnessGoEntity?.fitnessType ?: 1
                val typeStr = if (type == 1) "Walking" else "Running"
                val where = if ((fitnessGoEntity?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) {
                    "Outdoor"
                } else {
                    "Machine"
                }
                logEvent2("Plan_ResultDetail_Show", "Type" to typeStr, "From" to where)
            }

            // map?.clear() removes any route drawn from an earlier emission before new points are
            // collected.
            mViewBind.loadingView.visibility = View.GONE
            map?.clear()
            // This local list shadows the latLngs field; it only decides the distance and which
            // layout branch runs, while the field is filled later on a coroutine.
            val latLngs = ArrayList<LatLng>()
            durations.clear()
            if (it.fitnessGoDetailsList.isNotEmpty()) {
                it.fitnessGoDetailsList.forEach { detail ->
                    val lat = detail.latitude?.toDouble()
                    val lng = detail.longitude?.toDouble()
                    // Points with a missing coordinate or one exactly 0.0 are dropped, and their
                    // durations with them, which keeps both lists aligned.
                    if (lat != null && lng != null && lat != 0.0 && lng != 0.0) {
                        latLngs.add(LatLng(lat, lng))
                        durations.add(detail.curDuration)
                    }
                }
            }
            // The non-null assertion assumes the loaded record always has a workout entity.
            val stepCount = fitnessGoEntity!!.stepNum
            // GPS path length wins when any valid point exists; otherwise distance is estimated
            // from steps, as it is for treadmill sessions.
            distance = if (latLngs.isNotEmpty()) {
                DistanceCalculator.calculateDistance(latLngs).toFloat()
            } else {
                StepMetrics.getDistanceKm(stepCount)
            }

            val distanceText =
                UnitConverter.convertDistance(0, distance, AppPreferences.unitSystem, 2).toString()
            with(mViewBind) {
                fvData.setType(FitnessDataView.DisplayState.Result)
                fvData.bindData(
                    motionType,
                    it.fitnessGoEntity.stepNum,
                    distance,
                    it.fitnessGoEntity.duration
                )

                // The map branch runs only for non-machine workouts that have valid points; the
                // else branch shows the treadmill illustration instead.
                if (it.fitnessGoEntity.goType != GoType.PLAN_MACHINE && latLngs.isNotEmpty()) {
                    if (!isFinishing && !isDestroyed) {
                        // The coroutine re-derives the points from goDetailList with the same
                        // null-or-zero rule, so the field matches the durations list index for
                        // index.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val points = goDetailList?.mapNotNull { detail ->
                                val lat = detail.latitude?.toDouble() ?: 0.0
                                val lng = detail.longitude?.toDouble() ?: 0.0
                                if (lat != 0.0 && lng != 0.0) LatLng(lat, lng) else null
                            }
                            // Back on the main thread the field is set and, if the map was ready
                            // before the data, onMapReady is called again to draw the route. If
                            // the map is not ready yet, getMapAsync's own callback will find the
                            // field already set.
                            withContext(Dispatchers.Main) {
                                this@ZalraLixDetailActivity.latLngs = points
                                map?.let { readyMap -> onMapReady(readyMap) }
                            }
                        }
                    }

                    // Free workouts use the motion layout, and plan workouts use the training
                    // layout.
                    if (it.fitnessGoEntity.goType == GoType.GENERAL) {
                        motionDistanceBinding.run {
                            tvDistance.text = distanceText
                            tvUnit.text = AppPreferences.getMotionLabelC()
                        }
                    } else {
                        trainDistanceBinding.run {
                            // tvDistance is the binding's text view; the activity's Float field
                            // distance is left as it is.
                            tvDistance.text = distanceText
                            tvUnit.text = AppPreferences.getMotionLabelC()
                        }
                    }
                } else {
                    // Gender 0 picks the male treadmill image, and any other value picks the
                    // female one.
                    val bgRes = if (AppPreferences.userGender == 0) {
                        R.drawable.treadmill_man_bg
                    } else {
                        R.drawable.treadmill_woman_bg
                    }
                    ivBodyBg.setImageResource(bgRes)
                    trainDistanceBinding.run {
                        tvDistance.text = distanceText
                        tvUnit.text = AppPreferences.getMotionLabelC()
                    }
                    ivLocationFull.isVisible = false
                }

                // The elevation row is hidden for machine plans here; the resultData observer
                // hides it as well whenever there are no route points.
                if (it.fitnessGoEntity.goType == GoType.PLAN_MACHINE) {
                    icData.llAlt.visibility = View.GONE
                }
                // Carbon emission is shown only for cycling, and its divider line follows the
                // row's visibility.
                icData.llCarbonEmission.visibility =
                    if (motionType == NorleZoActivity.MotionType2.Cycling) View.VISIBLE else View.GONE
                icData.ivLineCarbonEmission.visibility =
                    if (icData.llCarbonEmission.isVisible) View.VISIBLE else View.GONE
                if (icData.llCarbonEmission.isVisible) {
                    // The value is distance times 120, rounded to three places; for any unitSystem
                    // other than 0 it is first scaled by 0.00220462. Example: 10 → 1200.0, or
                    // 2.646 in the other unit system.
                    val carbon = distance * 120f
                    icData.tvCarbonEmission.text = buildString {
                        append(
                            if (AppPreferences.unitSystem == 0) {
                                carbon.roundHalfUp(3)
                            } else {
                                (carbon * 0.00220462f).roundHalfUp(3)
                            }
                        )
                        append(AppPreferences.getMotionLabelB())
                    }
                }

                // 步数
                runCatching {
                    // runCatching keeps a failure in these derived figures from stopping the
                    // visibility updates below.
                    icData.tvStepCount.text = stepCount.toString() + getString(R.string.step_count_step)
                    // Steps per minute equals steps divided by the duration converted from
                    // milliseconds to minutes. Example: 6000 steps over 1,800,000 ms is 30 min,
                    // giving 200.
                    val stepFrequency =
                        (stepCount.toFloat() / (fitnessGoEntity!!.duration.toFloat() / TimeUnit.MINUTES.toMillis(
                            1L
                        ))).toInt()
                    icData.tvStepFrequency.text =
                        stepFrequency.toString() + getString(R.string.App_Motion_28)
                    // Distance times 100000 turns kilometres into centimetres per step, which is
                    // then converted to inches when unitSystem is not 0. Example: 3 km over 4000
                    // steps gives 75 cm, or 29.528 inches.
                    icData.tvStepStride.text =
                        (distance * 100000 / stepCount.toFloat()).let { ssSta ->
                            (if (AppPreferences.unitSystem == 0) {
                                ssSta.roundHalfUp(3)
                            } else {
                                (ssSta * 0.393701f).roundHalfUp(3)
                            }).toString() + AppPreferences.getMotionLabelA()
                        }
                }
                // The step count row is shown only for running; stride and cadence are shown for
                // running and walking, and every divider mirrors its row.
                icData.llStep.visibility = if (motionType == NorleZoActivity.MotionType2.Run) View.VISIBLE else View.GONE
                icData.ivLineStep.visibility = if (icData.llStep.isVisible) View.VISIBLE else View.GONE
                icData.llStepStride.visibility =
                    if (motionType == NorleZoActivity.MotionType2.Run || motionType == NorleZoActivity.MotionType2.Walk) View.VISIBLE else View.GONE
                icData.ivLineStepStride.visibility =
                    if (icData.llStepStride.isVisible) View.VISIBLE else View.GONE
                icData.llStepFrequency.visibility = icData.llStepStride.visibility
                icData.ivLineStepFrequency.visibility = icData.llStepStride.visibility
            }
        }

        // Fills the elevation and slope rows. It reads the latLngs field, so if the coroutine in
        // goWithAllData has not set it yet, this observer takes the hide branch.
        viewModel.resultData.observe(this) { data ->
            with(mViewBind) {
                // Elevation figures need a GPS track, so machine plans and workouts without points
                // go to the else branch.
                if (data.fitnessGoWithAll.fitnessGoEntity.goType != GoType.PLAN_MACHINE
                    && !latLngs.isNullOrEmpty()
                ) {
                    icData.tvAltHigh.text = UnitConverter.convertToFeet(
                        data.altHigh.toFloat(),
                        AppPreferences.unitSystem
                    ).toString() + AppPreferences.getMotionLabelD()
                    icData.tvClimbed.text = UnitConverter.convertToFeet(
                        data.climbed.toFloat(),
                        AppPreferences.unitSystem
                    ).toString() + AppPreferences.getMotionLabelD()
                    icData.tvUphillSlope.text = UnitConverter.convertDistance(
                        0,
                        data.uphilSlope.toFloat(),
                        AppPreferences.unitSystem,
                        2
                    ).toString() + AppPreferences.getMotionLabelC()
                    icData.tvRisingAltitude.text = UnitConverter.convertToFeet(
                        data.risingAltitude.toFloat(),
                        AppPreferences.unitSystem
                    ).toString() + AppPreferences.getMotionLabelD()
                    // Uphill slope and rising altitude are shown only for cycling.
                    icData.llUphilSlope.visibility =
                        if (motionType == NorleZoActivity.MotionType2.Cycling) View.VISIBLE else View.GONE
                    icData.ivLineUphilSlope.visibility =
                        if (icData.llUphilSlope.isVisible) View.VISIBLE else View.GONE
                    icData.llRisingAltitude.visibility =
                        if (motionType == NorleZoActivity.MotionType2.Cycling) View.VISIBLE else View.GONE
                    icData.ivLineRisingAltitude.visibility =
                        if (icData.llRisingAltitude.isVisible) View.VISIBLE else View.GONE
                } else {
                    // Every elevation-related row, its divider and the split card are hidden for
                    // workouts without a usable track.
                    icData.llAlt.isVisible = false
                    icData.ivLineAlt.isVisible = false
                    icData.llClimb.isVisible = false
                    icData.ivLineClimb.isVisible = false
                    icData.llUphilSlope.isVisible = false
                    icData.ivLineUphilSlope.isVisible = false
                    icData.llRisingAltitude.isVisible = false
                    icData.ivLineRisingAltitude.isVisible = false
                    icData.llCarbonEmission.isVisible = false
                    icData.ivLineCarbonEmission.isVisible = false
                    kmDurBinding.root.isVisible = false

                    if (groupLevelHidden) {
                        trainDistanceBinding.groupLevel.isVisible = false
                    }
                }
            }
        }

        // Fills the per-unit split card and the pace and speed rows. It reads distance and
        // fitnessGoEntity, which goWithAllData must already have set.
        viewModel.minKmData.observe(this) {
            if (it != null) {
                with(kmDurBinding) {
                    if (fitnessGoEntity != null) {
                        tvKmAvgPace.text = formatPace(it.paceAvg)
                        mViewBind.icData.tvAvgPace.text = formatPace(it.paceAvg)

                        if (fitnessGoEntity?.goType == GoType.GENERAL) {
                            mViewBind.fvData.updatePace(motionType, it.paceAvg)
                        }
                    }
                    tvKmMaxPace.text = formatPace(it.maxPace)
                    // maxKm receives the model's minPace and becomes the divisor in
                    // RvKmDurAdapter's bar-width formula.
                    kmDurAdapter.maxKm = it.minPace
                    kmDurAdapter.setList(it.resultMinKmDurList)

                    // The split card shows only when there is at least one split, distance is
                    // above 1, and the workout is free or an outdoor plan.
                    root.isVisible =
                        (it.resultMinKmDurList.size >= 1 && distance > 1 && (fitnessGoEntity?.goType == GoType.GENERAL || fitnessGoEntity?.goType == GoType.PLAN_OUT))
                    // tvSurplus is shown only for a positive surplusDuration, which is formatted
                    // as hours, minutes and seconds.
                    val surplus = it.surplusDuration
                    tvSurplus.isVisible = (surplus > 0)
                    val duration = DateUtils.formatHoursMinutesSeconds(surplus.toLong())
                    UnitConverter.formatDistance(1f, AppPreferences.unitSystem)
                    tvDistanceUnit.text = AppPreferences.getDistanceUnit()
                    tvSurplus.text = getString(R.string.App_Motion_39, duration)

                    val maxSpeed = UnitConverter.roundDistance(
                        it.maxSpeed.toFloat(),
                        AppPreferences.unitSystem,
                        2
                    )
                    mViewBind.icData.tvMaxSpeed.text = maxSpeed.toString() + AppPreferences.getSpeedUnit()
                    // Average speed is distance divided by the duration in hours. Example:
                    // distance 10 over 3,600,000 ms gives 10 per hour before rounding and unit
                    // conversion.
                    val avgSpeed = UnitConverter.roundDistance(
                        (distance / (fitnessGoEntity!!.duration.toFloat() / TimeUnit.HOURS.toMillis(1L))),
                        AppPreferences.unitSystem,
                        2
                    )
                    mViewBind.icData.tvAvgSpeed.text = avgSpeed.toString() + AppPreferences.getSpeedUnit()
                    // Cycling shows maximum speed, every other motion type shows average speed,
                    // and only walking shows average pace.
                    mViewBind.icData.llMaxSpeed.visibility =
                        if (motionType == NorleZoActivity.MotionType2.Cycling) View.VISIBLE else View.GONE
                    mViewBind.icData.ivLineMaxSpeed.visibility =
                        if (mViewBind.icData.llMaxSpeed.isVisible) View.VISIBLE else View.GONE
                    mViewBind.icData.llAverageSpeed.visibility =
                        if (motionType != NorleZoActivity.MotionType2.Cycling) View.VISIBLE else View.GONE
                    mViewBind.icData.ivAverageSpeed.visibility =
                        if (mViewBind.icData.llAverageSpeed.isVisible) View.VISIBLE else View.GONE
                    mViewBind.icData.llAvgPace.visibility =
                        if (motionType == NorleZoActivity.MotionType2.Walk) View.VISIBLE else View.GONE
                    mViewBind.icData.ivLineAvgPace.visibility =
                        if (motionType == NorleZoActivity.MotionType2.Walk) View.VISIBLE else View.GONE
                }
            }
        }

        // An empty or null bar list leaves the bar section untouched and uninflated.
        viewModel.barData.observe(this) {
            if (it != null && it.resultBarDurList.isNotEmpty()) {
                // BarDurationUpdater runs once, just before the split list's next draw, so it sees
                // laid-out views.
                OneShotPreDrawListener.add(
                    kmDurBinding.rvKmDur,
                    BarDurationUpdater(kmDurBinding.rvKmDur, this, it)
                )
                // maxDuration is set before setList because convert divides each bar's height by
                // it.
                barDurAdapter.maxDuration = it.barSlowest
                barDurAdapter.setList(it.resultBarDurList)
                // The list scrolls so that the fastest bar is on screen.
                barDurBinding.rvBarDur.scrollToPosition(it.mostFastPos)
            }
        }

        // An empty elevation series hides the chart. Passing 0 as the average makes setupChart
        // compute the mean itself.
        viewModel.altData.observe(this) {
            if (it != null) {
                altBinding.run {
                    tvAltHighest.text =
                        UnitConverter.convertToFeet(it.altHighest, AppPreferences.unitSystem)
                            .toString()
                    tvAltDif.text =
                        UnitConverter.convertToFeet(it.altDif, AppPreferences.unitSystem).toString()

                    val dataList = it.resultAltList
                    if (dataList.isEmpty()) {
                        chart.visibility = View.GONE
                    } else {
                        setupChart(chart, dataList, 0f)
                    }
                }
            }
        }
        // Speed average is recomputed from distance and duration rather than taken from the
        // series; a null entity counts as zero duration.
        viewModel.speedData.observe(this) {
            speedBinding.run {
                tvSpeedHighest.text =
                    UnitConverter.roundDistance(it.speedHighest, AppPreferences.unitSystem, 2)
                        .toString()
                // The rounded average is also drawn as the dashed reference line on the chart.
                val avg = UnitConverter.roundDistance(
                    (distance.toDouble() / ((fitnessGoEntity?.duration ?: 0L)
                        .toFloat() / TimeUnit.HOURS.toMillis(1L))).toFloat(),
                    AppPreferences.unitSystem,
                    2
                )
                tvSpeedAvg.text = avg.toString()

                val speedList = it.resultSpeedList
                if (speedList.isEmpty()) {
                    chart.visibility = View.GONE
                } else {
                    setupChart(chart, speedList, avg.toFloat())
                }
            }
        }
        // The cadence average repeats the steps-per-minute formula used in the summary, so both
        // places show the same figure.
        viewModel.frequencyData.observe(this) {
            stepFrequencyBinding.run {
                tvFrequencyHighest.text = it.frequencyHighest.toString()
                val avg = (fitnessGoEntity!!.stepNum.toFloat() / (fitnessGoEntity!!.duration.toFloat() / TimeUnit.MINUTES.toMillis(
                    1L
                ))).toInt()
                tvFrequencyAvg.text = avg.toString()

                val frequencyList = it.resultFrequencyList
                if (frequencyList.isEmpty()) {
                    chart.visibility = View.GONE
                } else {
                    setupChart(chart, frequencyList, avg.toFloat())
                }
            }
        }
    }

    /**
     * Called by getMapAsync and again from the goWithAllData observer. It configures the map every
     * time and draws the route only when latLngs already holds points.
     */
    override fun onMapReady(map: GoogleMap) {
        // Without both location permissions the camera is centred on the last stored location at
        // zoom 14, so the map does not open at its default position.
        if (!PermissionUtils.hasPermissions(
                this,
                listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
        ) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LastLocation.lastLatLng(), 14f))
        }
        this.map = map

        map.setInfoWindowAdapter(MapInfoWindowAdapter(layoutInflater))
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        if (isNightMode()) {
            val style = MapStyleOptions.loadRawResourceStyle(
                this@ZalraLixDetailActivity,
                R.raw.mapstyle_night
            )
            map.setMapStyle(style)
        }
        // Route segments are built off the main thread and drawn back on it, because
        // drawSpeedRoute adds map overlays.
        if (!latLngs.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The motion type is re-derived from motionFunType without the null fallback used
                // in the observer.
                val verifiedSegments = TrackViewModel.buildSpeedSegments(
                    NorleZoActivity.MotionType2.values()[fitnessGoEntity!!.motionFunType],
                    latLngs!!,
                    durations,
                )
                // Overwrites the shared distance with the path length of the field's points, which
                // come from the same filter used for the summary distance.
                distance = DistanceCalculator.calculateDistance(latLngs!!).toFloat()
                withContext(Dispatchers.Main) {
                    drawSpeedRoute(verifiedSegments, this@ZalraLixDetailActivity, map)
                }
            }
        }
    }

    /**
     * Styles a LineChart and loads one series into it, then draws a dashed average line across it.
     */
    private fun setupChart(
        chart: LineChart,
        valuesList: List<Entry>,
        average: Float
    ) {

        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.axisLineColor = resources.getColor(R.color.t5)
        chart.xAxis.textColor = resources.getColor(R.color.t2)
        chart.xAxis.valueFormatter = ResultMinutesFormatter()

        chart.axisLeft.setDrawAxisLine(false)
        chart.axisLeft.textColor = resources.getColor(R.color.t2)
        chart.axisRight.setDrawLabels(false)// 不显示第二个y轴数值
        chart.axisRight.setDrawAxisLine(false)
        chart.axisRight.gridColor = resources.getColor(R.color.t5)

        // Small extra offsets keep the curve from touching the chart's top and left edges.
        chart.setExtraOffsets(1f, 1f, 0f, 0f)
        val customMarkerView = FitnessAltMarkerView(this)
        customMarkerView.chartView = chart
        chart.marker = customMarkerView

        // The series is drawn as a horizontal-bezier curve with dots and no value labels; the
        // "Company" label never shows because the legend is disabled.
        val highlight = LineDataSet(valuesList, "Company").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawCircles(true)
            setCircleColor(resources.getColor(R.color.c5))
            setColor(resources.getColor(R.color.c5))
            setLineWidth(DensityUtils.dpToPx(1, this@ZalraLixDetailActivity).toFloat())
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawValues(false)
        }
        // 未传入平均值时按数据计算
        var avg = average
        // Zero means "compute the mean". Example: y values 2, 4 and 6 give 4. A real average of
        // exactly 0 is recomputed the same way.
        if (avg == 0f) {
            var sum = 0f
            for (entry in valuesList) {
                sum += entry.y
            }
            avg = sum / highlight.entryCount
        }
        chart.data = LineData(listOf<ILineDataSet>(highlight))
        val limitLine = LimitLine(
            avg,
            getString(R.string.step_count_Report_Average)
        ).apply {
            // The limit line's label is drawn in a transparent color, so only the dashed line
            // shows.
            textColor = resources.getColor(R.color.transparent)
            lineColor = resources.getColor(R.color.t5)
            lineWidth = 2f
            enableDashedLine(10f, 10f, 0f)
            labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        }
        chart.axisLeft.addLimitLine(limitLine)
        chart.invalidate()
    }

    /**
     * Called after the first layout and on every scroll. It shows a native ad at most once each
     * time the ad area comes into view, and never for active VIP users.
     */
    fun loadAd() {
        if (UserCenter.isVipActive()) {
            mViewBind.viewAd.root.isVisible = false
            return
        } else {
            mViewBind.viewAd.root.isVisible = true
        }
        // Once the ad area is scrolled out of view its tag is cleared, so the next time it scrolls
        // into view a new ad is requested.
        if (mViewBind.viewAd.root.getLocalVisibleRect(Rect()).not()) {
            mViewBind.viewAd.root.tag = null
            return
        }
        // The tag true marks that an ad has already been requested for the current visible period,
        // which stops every scroll event from asking again.
        if (mViewBind.viewAd.root.tag == true) {
            return
        } else {
            mViewBind.viewAd.root.tag = true
        }
        AdControl.showNative(
            mViewBind.viewAd.rlAd,
            AdPosition.Native1,
            "Sport_Complete_Detail",
            DetailHideAdAction(this),
            DetailAdListener(this)
        )
    }


    /**
     * Turns fractional minutes into m'ss". Example: 5.75 gives 5 minutes and 0.75 × 60 = 45
     * seconds, so 5'45"; the seconds are truncated, not rounded.
     */
    private fun formatPace(pace: Double): String {
        val minutes = pace.toInt()
        val seconds = ((pace - minutes) * 60).toInt()
        return String.format("%d'%02d\"", minutes, seconds)
    }

    override fun createContentView(): View {
        mViewBind = ActivityZalraLixDetailBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    /**
     * Sets up the screen, starts the data load, attaches the map and wires the click handlers; the
     * observers fill in the content once the model emits.
     */
    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, !isNightMode())
        val root = mViewBind.root
        // Top padding is applied once the root is attached, using the status bar height plus 0 dp.
        root.doOnAttach {
            val top = getStatusBarHeight(root.context) + 0.dpToPx(it.context)
            it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom)
        }

        // A missing extra gives id 0, which is still passed to the model.
        val fitnessGoId = intent.extras?.getLong("keyGoId") ?: 0L
        ShareCoverResource.checkResource()
        viewModel.loadFitnessGoEntity(fitnessGoId)

        // The loading view stays up until goWithAllData hides it. An existing map fragment is
        // reused, so a recreated activity does not add a second one.
        mViewBind.loadingView.visibility = View.VISIBLE
        (supportFragmentManager.findFragmentById(R.id.map_view) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also { supportFragmentManager.beginTransaction().add(R.id.map_view, it).commit() }).getMapAsync(this)

        // The share screen receives the workout id under "key_id", while the other screens use
        // "keyGoId".
        mViewBind.btnShareResult.setOnClickListener {
            startActivity(Intent(this, ZalraLixShareActivity::class.java).putExtra("key_id", fitnessGoEntity?.id ?: 0L))
        }

        mViewBind.ivLocationFull.bindClick {
            logSimpleEvent("Sports_ExpandMap_Click")
            val mapIntent = Intent(this, FitnessMapFullActivity::class.java)
            mapIntent.putExtra("keyGoId", fitnessGoEntity?.id ?: 0L)
            startActivity(mapIntent)
        }

        mViewBind.ivHistory.bindClick {
            MotionHistoryActivity.HistoryLauncher.start(
                this,
                MotionHistoryActivity.HistorySource.FITNESS
            )
        }

        mViewBind.btnMore.setOnClickListener {
            logSimpleEvent("Group_DetailRecord_Click")
            MotionHistoryActivity.HistoryLauncher.start(
                this@ZalraLixDetailActivity,
                MotionHistoryActivity.HistorySource.FITNESS
            )
        }
        mViewBind.btnBack.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        mViewBind.root.post {
            loadAd()
        }
        // Every scroll rechecks the ad's visibility through loadAd.
        mViewBind.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            loadAd()
        }

        with(mViewBind) {
            // The stretch and heart-rate cards follow the static flags on MotionSetActivity.
            viewAfter.root.isVisible = MotionSetActivity.isRunningAfter
            viewHeart.root.isVisible = MotionSetActivity.isHeartRate
            viewAfter.root.bindClick(DetailStretchClick(this@ZalraLixDetailActivity))
            viewHeart.root.bindClick(
                DetailHeartRateClick(this@ZalraLixDetailActivity)
            )
            // The expand toggle starts collapsed. isInvisible keeps the group's space in the
            // layout, and the event is logged only when expanding.
            var flag = false
            tvMoreIcData.bindClick {
                flag = !flag
                groupIcData.isInvisible = flag.not()
                if (flag) {
                    logSimpleEvent("Sports_MoreComplete_Click")
                }
            }
        }
    }

    companion object ResultLauncher {
        const val TAG_ID_DEFAULT = 0

        /**
         * Opens the detail screen for a workout id. Unless forceShow is true, it first shows an
         * interstitial for placeId and navigates from the ad callback, so the context must be an
         * AppCompatActivity or the cast throws.
         */
        fun start(
            context: Context,
            fitnessGoEntity: FitnessGoEntity?,
            forceShow: Boolean = false,
            placeId: String = "Train_Complete",
            function: (() -> Unit)? = null
        ) {
            // The optional function runs right after startActivity, in whichever path triggers
            // navigation.
            val navigate = {
                val intent = Intent(context, ZalraLixDetailActivity::class.java)
                intent.putExtra("keyGoId", fitnessGoEntity?.id ?: 0L)
                context.startActivity(intent)
                function?.invoke()
                Unit
            }
            if (forceShow) {
                navigate.invoke()
            } else {
                AdControl.showInter(
                    context as AppCompatActivity,
                    placeId,
                    PlaceResultCallback { navigate() })
            }
        }
    }


    /**
     * Draws one row per distance split. Each row shows the split label, a pace in m'ss" and a bar
     * colored by its speed level whose width grows with pace.
     */
    class RvKmDurAdapter :
        BaseQuickAdapter<ZalraLixDetailModel.ResultMinKmDur, BaseViewHolder>(R.layout.item_fitness_result_kmdur) {
        /**
         * Set from the model's minPace before setList; it is the divisor for the bar width.
         */
        var maxKm = 0.0

        override fun convert(
            holder: BaseViewHolder,
            item: ZalraLixDetailModel.ResultMinKmDur
        ) {
            // formatDistance converts the split index according to the current unit system.
            holder.setText(R.id.tv_km, UnitConverter.formatDistance(item.km.toFloat(), AppPreferences.unitSystem))
            val minutes = item.pace.toInt()
            val seconds = ((item.pace - minutes) * 60).toInt()
            val pace = String.format("%d'%02d\"", minutes, seconds)
            holder.setText(R.id.tv_pace, pace)
            val view = holder.getView<GradientBarView>(R.id.view_bg)
            view.setCornerRadius(11f.dp().toFloat())
            val colors = intArrayOf(
                item.level.color,
                item.level.color,
                item.level.color,
                item.level.color,
            )
            view.setGradientColors(colors)
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            // The width fraction is pace / maxKm + 0.4, clamped to 0.4–0.99. Example: pace 3 with
            // maxKm 10 gives 0.7, while pace 6 gives 1.0, which clamps to 0.99. A maxKm of 0 makes
            // the ratio infinite, which also clamps to 0.99.
            layoutParams.matchConstraintPercentWidth =
                minOf(maxOf((item.pace / maxKm + 0.4f).toFloat(), 0.4f), 0.99f)
        }
    }

    /**
     * Draws one vertical column per bar segment. Its height is proportional to that segment's
     * duration, and its background marks the fastest and slowest bars.
     */
    class RvBarDurAdapter :
        BaseQuickAdapter<ZalraLixDetailModel.ResultBarDur, BaseViewHolder>(R.layout.item_fitness_result_baardur) {
        /**
         * Set to the slowest bar's duration, so that bar gets the full 138 dp height.
         */
        var maxDuration = 0L

        override fun convert(
            holder: BaseViewHolder,
            item: ZalraLixDetailModel.ResultBarDur
        ) {
            holder.setText(R.id.tv_bar, item.barNum.toString())
            val select = item.isSelect
            val curDuration = item.barDur

            // Only the selected bar shows its duration, formatted from milliseconds as m'ss".
            // Example: 150,000 ms is 2.5 minutes, shown as 2'30".
            if (select) {
                holder.getView<TextView>(R.id.tv_bardur).visibility = View.VISIBLE
                val minutes = curDuration.toDouble() / TimeUnit.MINUTES.toMillis(1L)
                val wholeMinutes = minutes.toInt()
                holder.getView<TextView>(R.id.tv_bardur).text = String.format(
                    "%d'%02d\"",
                    wholeMinutes,
                    ((minutes - wholeMinutes) * 60).toInt()
                )
            } else {
                holder.getView<TextView>(R.id.tv_bardur).visibility = View.GONE
            }
            val view = holder.getView<View>(R.id.view_bg)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // Height is 138 dp scaled by duration / maxDuration. Example: a 150,000 ms bar with a
            // slowest of 300,000 ms gets half the height.
            layoutParams.height = ((138f.dp() * curDuration).toFloat() / maxDuration).toInt()
            view.layoutParams = layoutParams

            // The fastest flag is checked first, so a bar marked both fastest and slowest gets the
            // fastest background.
            if (item.isFastest) {
                holder.setBackgroundResource(R.id.view_bg, R.drawable.step_count_img_757)
            } else if (item.isSlowest) {
                holder.setBackgroundResource(R.id.view_bg, R.drawable.step_count_img_761)
            } else {
                holder.setBackgroundResource(R.id.view_bg, R.drawable.step_count_img_759)
            }
        }
    }
}
