/*
 * Shows a BMI result screen for one WeightEntity that arrives as JSON in the intent under
 * "key_data". initView classifies that entry through the view model, marks the matching level,
 * fills the level list, sets up the weight chart and wires the action buttons. initData asks the
 * view model for weight history, and the map it emits is handled in initObservers: it shows
 * today's weight, plots every entry and then calls updateBmiLevel to place the BMI indicator.
 * onResume re-decides which fitness view and whether the reminder link are shown each time the
 * screen comes back. binding is lateinit and is only assigned in createContentView, so nothing may
 * read it before that call.
 */
package com.norbefen.ui.activity.bmi

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import app.analytics.EventReporter
import app.chart.marker.ChartMarkerView
import app.event.FinishEvent
import app.ext.roundHalfUp
import app.ext.withThrottledClick
import permission.PermissionChecker
import app.prefs.alarmPermissionChangeOpen
import app.prefs.AppPreferences
import app.prefs.PermissionReportHelper
import app.repository.FitnessRepository
import app.step.StepMetrics
import app.ui.bmi.TextValue
import app.ui.result.BmiBarsRunnable
import app.ui.result.DateAxisFormatter
import app.ui.result.IndicatorPositionRunnable
import app.ui.result.ResultShareClickListener
import app.ui.result.WeightDateFunction
import app.units.UnitConverter
import app.util.date.DateUtils
import dimens.DensityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.ActivityBmiCalculateResultBinding
import com.norbefen.db.entity.WeightEntity
import intents.ActivityLauncher as LaunchExt
import com.norbefen.ui.activity.bf.BodyFatCalculateActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.PermissionAlarmDialog
import com.norbefen.ui.viewmodel.HealthyModel
import com.norbefen.ui.viewmodel.HealthyModel.Companion.classifyWeight
import com.norbefen.ui.viewmodel.HealthyModel.Companion.loadWeightHistory
import com.norbefen.ui.widget.fitness.CustomFitnessEntranceView
import java.util.LinkedHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Registers itself as the chart's value-selection listener in initView, so selections update the
 * year label above the chart.
 */
class BMICalculateResultActivity : ToolbarActivity<HealthyModel>(), OnChartValueSelectedListener {
    lateinit var binding: ActivityBmiCalculateResultBinding
    /**
     * Replaced wholesale on every emission of weightMapLiveData; LinkedHashMap iterates in
     * insertion order, and the observer treats its first and last plotted entries as the ends of
     * the x axis.
     */
    var weightMaps: LinkedHashMap<String, WeightEntity> = LinkedHashMap()

    /**
     * Parsed once on first access from the "key_data" extra, so the activity must be started with
     * that JSON string, as IntentLauncher.start does.
     */
    private val weightEntityLazy = lazy {
        GsonUtils.getGson().fromJson(intent.getStringExtra("key_data"), WeightEntity::class.java)
    }
    val weightEntity by weightEntityLazy


    override fun getIconResId(): Int? {
        return R.drawable.step_count_img_644
    }

    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    /**
     * Chart x values are entry timestamps in milliseconds held as Float; near current epoch values
     * a Float step is 2^17 = 131072 ms, about two minutes, which does not affect the year lookup.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        // 选中点与今年不在同一年时才显示年份
        binding.layoutHealthyWeight?.tvYear?.visibility =
            if (DateUtils.getYear(System.currentTimeMillis()) != DateUtils.getYear(e.x.toLong())) View.VISIBLE else View.GONE
        // The year text is set on every selection, even when the label stays hidden because the
        // point is in the current year.
        binding.layoutHealthyWeight?.tvYear?.text = DateUtils.getYear(e.x.toLong()).toString()
    }

    override fun onNothingSelected() {
    }

    override fun onResume() {
        // The two fitness views below are exclusive: the entrance shows when
        // isCustomFitnessValid() is false, the progress view when it is true, and
        // onFitnessCardShown is reported in both cases.
        super.onResume()
        binding.customFitnessEntrance.apply {
            visibility = if (!FitnessRepository.isCustomFitnessValid()) {
                StepApp.service.onFitnessCardShown()
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.customFitnessProgress.apply {
            if (FitnessRepository.isCustomFitnessValid()) {
                StepApp.service.onFitnessCardShown()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // setData(true) is called whether or not the progress view ended up visible.
        binding.customFitnessProgress.setData(true)
        // Rechecked on every resume so the reminder link hides after the user grants the
        // exact-alarm permission outside the app.
        refreshReminderVisibility()
    }

    override fun createContentView(): View {
        // Inflated before super.createContentView() so anything the base class reaches through
        // createBodyView during that call already has the binding.
        binding = ActivityBmiCalculateResultBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initData() {
        // Results come back through weightMapLiveData, which initObservers subscribes to.
        viewModel.loadWeightHistory()

    }

    override fun onBackPressed() {
        // finish is passed as the callback to showAd, so the screen closes from that callback
        // rather than directly.
        showAd("BMI_Result_Back") {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReporter.logSimpleEvent("BMI_CalculateResulte_Show")
        setToolbarTitle(getString(R.string.App_BMI_Calculate_Result))
        removeElevation(0f)

        setToolbarBackground(ContextCompat.getColor(this, R.color.c1_1_start))
        setRightMenuIcon(ResultShareClickListener(this, 0))
        // The tip text joins two hint strings with a newline, appends ">" and two blank lines; its
        // action opens the body fat calculator with the stored gender, birth time, height and
        // weight, then closes this screen.
        binding.tvTips.bindValue(
            TextValue(
                0,
                allValue = "${Utils.getApp().getString(R.string.App_BMI_Hint01)}\n${Utils.getApp().getString(R.string.App_BMI_Hint02)}>\n\n",
                nextPageAction = {
                    EventReporter.logEvent2("BMI_BodyFatRate_Click", "From" to "HintWindow")
                    BodyFatCalculateActivity.Launcher.launch(
                        this,
                        "BMIHintWindow",
                        AppPreferences.userGender,
                        AppPreferences.birthTime,
                        AppPreferences.userHeight,
                        AppPreferences.userWeight
                    )
                    finish()
                }
            )
        )

        val bmiCategory: HealthyModel.BmiLevel = // 获取 BMI 分类
            viewModel.classifyWeight(weightEntity)
        // The adapter colors the value text of the row equal to bmiCategory; the full level list
        // comes from viewModel.bmiLevels.
        val adapter: LevelAdapter = LevelAdapter(bmiCategory)
        binding.recyclerLevel.adapter = adapter
        val list: List<HealthyModel.BmiLevel> = viewModel.bmiLevels
        adapter.setList(list)
        binding.layoutHealthyWeight.tvWeightMore.visibility = View.GONE

        // 显示当前等级的 View
        val level = viewModel.classifyWeight(weightEntity)
        // Each level maps to its own marker view in the level bar; the else branch covers
        // OverWeight3 and any level not listed above.
        when (level) {
            HealthyModel.BmiLevel.Low1 -> binding.layoutBmiValueLevel.viewLevelLow1
            HealthyModel.BmiLevel.Low2 -> binding.layoutBmiValueLevel.viewLevelLow2
            HealthyModel.BmiLevel.Low3 -> binding.layoutBmiValueLevel.viewLevelLow3
            HealthyModel.BmiLevel.Normal -> binding.layoutBmiValueLevel.viewLevelNormal
            HealthyModel.BmiLevel.OverWeight -> binding.layoutBmiValueLevel.viewLevelOverweight
            HealthyModel.BmiLevel.OverWeight1 -> binding.layoutBmiValueLevel.viewLevelOverweight1
            HealthyModel.BmiLevel.OverWeight2 -> binding.layoutBmiValueLevel.viewLevelOverweight2
            else -> binding.layoutBmiValueLevel.viewLevelOverweight3
        }.apply {
            visibility = View.VISIBLE
            // The BMI shown here comes from StepMetrics.calcBmi with only the entry's weight
            // passed in.
            binding.layoutBmiValueLevel.tvBmiValue.text =
                StepMetrics.calcBmi(weightEntity.weight).toString()
            val color = Color.parseColor(level.colorHex)
            binding.layoutBmiValueLevel.tvBmiValue.setTextColor(color)
            binding.layoutBmiValueLevel.tvLevelName.text =
                getString(level.levelNameResId)
            (binding.layoutBmiValueLevel.tvLevelName.background as GradientDrawable).setColor(Color.parseColor(level.colorHex))
        }


        // 体重图表
        binding.layoutHealthyWeight.quxianView.description.isEnabled = false
        // Touch is off, so the chart is display only.
        binding.layoutHealthyWeight.quxianView.setTouchEnabled(false)
        binding.layoutHealthyWeight.quxianView.axisRight.isEnabled = false
        binding.layoutHealthyWeight.quxianView.axisRight.spaceBottom = 30f
        binding.layoutHealthyWeight.quxianView.axisLeft.removeAllLimitLines()
        binding.layoutHealthyWeight.quxianView.axisLeft.textColor =
            resources.getColor(R.color.t2)
        binding.layoutHealthyWeight.quxianView.axisLeft.axisLineColor =
            resources.getColor(R.color.transparent)
        binding.layoutHealthyWeight.quxianView.axisLeft.spaceTop = 35f
        binding.layoutHealthyWeight.quxianView.xAxis.removeAllLimitLines()
        binding.layoutHealthyWeight.quxianView.xAxis.textColor =
            resources.getColor(R.color.t2)
        binding.layoutHealthyWeight.quxianView.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.layoutHealthyWeight.quxianView.xAxis.setDrawGridLines(false)
        binding.layoutHealthyWeight.quxianView.xAxis.setDrawAxisLine(false)
        binding.layoutHealthyWeight.quxianView.xAxis.valueFormatter =
            DateAxisFormatter()
        // Hides the legend symbol; the single data set is also created with an empty label.
        binding.layoutHealthyWeight.quxianView.legend.form = Legend.LegendForm.NONE
        val markerView =
            ChartMarkerView(this, WeightDateFunction(this))
        markerView.setChartView(binding.layoutHealthyWeight.quxianView)
        binding.layoutHealthyWeight.quxianView.marker = markerView
        // Starts with the current year; onValueSelected overwrites it for a selected point.
        binding.layoutHealthyWeight.tvYear.text =
            DateUtils.getYear(System.currentTimeMillis()).toString()
        binding.layoutHealthyWeight.quxianView.setOnChartValueSelectedListener(this)
        // 可见范围固定为一天（毫秒）
        binding.layoutHealthyWeight.quxianView.setVisibleXRangeMinimum(8.64E7f)
        binding.layoutHealthyWeight.quxianView.setVisibleXRangeMaximum(8.64E7f)
        // OneShotPreDrawListener runs BmiBarsRunnable once, just before llProBmi is next drawn,
        // when it has been laid out, and then removes itself.
        OneShotPreDrawListener.add(binding.layoutHealthyBmi.llProBmi, BmiBarsRunnable(binding.layoutHealthyBmi.llProBmi, this))
        // Hidden here; its click posts a FinishEvent targeting the TRAIN tab on the
        // application-scoped event bus, keyed by the event class name, then closes this screen.
        binding.layoutBmiMotion.root.visibility = View.GONE
        binding.layoutBmiMotion.root.withThrottledClick {
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                FinishEvent(MainBaseActivity.Tab.TRAIN, MainBaseActivity.DialogPriority.None),
                FinishEvent::class.java.name
            )
            finish()
        }
        // After the ad callback the screen closes, HealthyModel.recalculateBMI() runs and the BMI
        // entry screen is launched again.
        binding.tvAdd.withThrottledClick {
            EventReporter.logSimpleEvent("BMI_Calculate_ReCalculating_Click")
            showAd("BMI_Retry_Calculate") {
                this@BMICalculateResultActivity.finish()
                HealthyModel.recalculateBMI()
                LaunchExt.launchBMI(
                    this
                )
            }
        }
        binding.tvReminder.withThrottledClick {
            EventReporter.logSimpleEvent("BMI-RemindeMe_Click")
            PermissionAlarmDialog().run {
                // When the permission dialog reports that it opened, the reminder link is
                // rechecked right away instead of waiting for the next resume.
                onOpen = {
                    refreshReminderVisibility()
                }
                show(supportFragmentManager, "")
            }
        }
        binding.customFitnessEntrance.source = CustomFitnessEntranceView.Source.BMI
        // Both fitness views start hidden; onResume, which runs after initView on first display,
        // picks the one to show.
        binding.customFitnessEntrance.apply {
            visibility = View.GONE
        }
        binding.customFitnessProgress.apply {
            visibility = View.GONE
        }
        // Same body fat launch as the tip action but with a different source label and analytics
        // value.
        binding.tvBf.withThrottledClick {
            EventReporter.logEvent2("BMI_BodyFatRate_Click", "From" to "ResultsPage")
            BodyFatCalculateActivity.Launcher.launch(
                this,
                "BMIResultsPage",
                AppPreferences.userGender,
                AppPreferences.birthTime,
                AppPreferences.userHeight,
                AppPreferences.userWeight
            )
            finish()
        }
    }

    override fun initObservers() {
        viewModel.weightMapLiveData
            .observe(this) { map: LinkedHashMap<String, WeightEntity> ->
                weightMaps = map
                binding.apply {
                    // Today's entry is looked up by the current date formatted as yyyy-MM-dd; if
                    // there is none, tvWeight keeps whatever text it had.
                    val weight = map[DateUtils.formatMillisByPattern(
                        System.currentTimeMillis(), "yyyy-MM-dd"
                    )]
                    layoutHealthyWeight.apply {
                        weight?.let {
                            tvWeight.text = (UnitConverter.convertWeight(
                                0,it.weight,
                                AppPreferences.unitSystem, 1
                            )).toString()
                        }
                        // unitSystem 0 selects the weight unit string, any other value shows lbs;
                        // the plotted values use the same unitSystem setting.
                        tvWeightUnit.text =
                            if (AppPreferences.unitSystem == 0) this@BMICalculateResultActivity.getString(
                                R.string.step_count_Setup_MyInformation_UnitOfWeight
                            ) else this@BMICalculateResultActivity.getString(R.string.step_count_lbs)
                        val l: MutableList<Entry> = ArrayList()
                        var min = 0f
                        var max = 0f
                        for (wx in weightMaps.values) {
                            val value =
                                (UnitConverter.convertWeight(
                                    0,wx.weight,
                                    AppPreferences.unitSystem, 1
                                ))
                            // Each point uses the entry timestamp in milliseconds as x and the
                            // converted weight as y, in map iteration order.
                            l.add(Entry(wx.timestamp.toFloat(), value))
                            if (min == 0f || min > value) min = value.toFloat()
                            if (max == 0f || max < value) max = value.toFloat()
                        }
                        quxianView.xAxis.also {
                            // 数据较少时两端各留两天
                            if (l.isNotEmpty() && l.size < 5) {
                                // 172800000 ms is two days: with three entries at days 10, 11 and
                                // 12 the axis runs from day 8 to day 14; with zero or five or more
                                // entries the bounds are not set here.
                                it.axisMinimum = l[0].x - 172800000f
                                it.axisMaximum =
                                    l[l.size - 1].x + 172800000f
                            }
                        }
                        val set1 = LineDataSet(l, "")
                        set1.setDrawValues(false)
                        set1.setDrawIcons(false)
                        set1.setColor(resources.getColor(R.color.c5))
                        set1.setCircleHoleColor(resources.getColor(R.color.c5))
                        set1.setLineWidth(1.5f)
                        set1.disableDashedLine()
                        set1.setDrawCircleHole(true)
                        // Smooth cubic curve with circles at each point and no fill or value
                        // labels.
                        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                        set1.setDrawFilled(false)
                        val dataSets: MutableList<LineDataSet> =
                            ArrayList()
                        dataSets.add(set1)
                        val data = LineData(dataSets)
                        quxianView.data = data
                        // Makes the chart recompute its bounds from the new data before it
                        // redraws.
                        quxianView.notifyDataSetChanged()
                    }

                    // Runs after every emission, so the indicator is repositioned whenever history
                    // reloads, always from the intent's weightEntity rather than today's map
                    // entry.
                    updateBmiLevel(this@BMICalculateResultActivity)
                }
            }
    }

    /**
     * Binds one row per BMI level with its color swatch, name and range text.
     */
    class LevelAdapter(currentLevel: HealthyModel.BmiLevel) :
        BaseQuickAdapter<HealthyModel.BmiLevel, BaseViewHolder>(R.layout.item_bmi_level, null) {
        val currentLevel: HealthyModel.BmiLevel

        init {
            this.currentLevel = currentLevel
        }

        override fun convert(holder: BaseViewHolder, item: HealthyModel.BmiLevel) {
            holder.setBackgroundColor(
                R.id.iv_level_color,
                Color.parseColor(item.colorHex)
            )
            holder.setText(R.id.tv_level, item.levelNameResId)
            // Only the row equal to currentLevel gets its value text recolored.
            if (currentLevel == item) holder.setTextColor(
                R.id.tv_level_value,
                Color.parseColor(item.colorHex)
            )
            // The lowest band shows "<=max", the highest ">=min", and every other band "min-max".
            if (item === HealthyModel.BmiLevel.Low3) holder.setText(
                R.id.tv_level_value,
                "<=" + item.maxBmi
            ) else if (item === HealthyModel.BmiLevel.OverWeight3) holder.setText(
                R.id.tv_level_value,
                ">=" + item.minBmi
            ) else holder.setText(
                R.id.tv_level_value,
                item.minBmi
                    .toString() + "-" + item.maxBmi
            )
        }
    }

    /**
     * Serializes the entry to JSON under "key_data", the same key weightEntityLazy reads.
     */
    object IntentLauncher {
        fun start(
            activity: AppCompatActivity,
            weight: WeightEntity
        ) {
            val intent = Intent(activity, BMICalculateResultActivity::class.java)
            intent.putExtra("key_data", GsonUtils.getGson().toJson(weight))
            activity.startActivity(intent)
        }
    }

    companion object {
        const val defaultUnit = 0
        /**
         * Walks bmiLevels in list order and stops at the first level whose min and max include
         * today's BMI, or at OverWeight3 when BMI exceeds 55.9. For each skipped level, scale adds
         * that level's width divided by 55.9 and heightOffset adds 2 dp; if the match is the third
         * level and the first two are each 2 wide, scale is 4 / 55.9 ≈ 0.072 and heightOffset is 4
         * dp in pixels.
         */
        fun updateBmiLevel(
            activity: BMICalculateResultActivity
        ) {
            with(activity) {
                val todayBmi =
                    StepMetrics.calcBmi(weightEntity.weight)
                binding.layoutHealthyBmi.tvBmiValue.text = todayBmi.toString()
                var currentLevel: HealthyModel.BmiLevel? = null
                var scale = 0f
                var heightOffset = 0
                for (bmiLevel in viewModel.bmiLevels) {
                    val maxBmi = bmiLevel.maxBmi
                    val minBmi = bmiLevel.minBmi
                    if (todayBmi <= maxBmi && minBmi <= todayBmi || bmiLevel === HealthyModel.BmiLevel.OverWeight3 && todayBmi > 55.9f) {
                        currentLevel = bmiLevel
                        break
                    } else {
                        scale += (maxBmi - minBmi) / 55.9f
                    }
                    heightOffset += DensityUtils.dp(2, activity)
                }
                // A BMI that falls in no level's range leaves the name and indicator untouched.
                if (currentLevel == null) {
                    return
                }
                binding.layoutHealthyBmi.tvBmiName.text = getString(currentLevel.levelNameResId)
                // The runnable gets its values wrapped in Ref holders and runs once, before
                // tvBmiName is next drawn.
                OneShotPreDrawListener.add(
                    binding.layoutHealthyBmi.tvBmiName,
                    IndicatorPositionRunnable(
                        binding.layoutHealthyBmi.tvBmiName,
                        todayBmi,
                        currentLevel,
                        Ref.ObjectRef<HealthyModel.BmiLevel?>().also { it.element = currentLevel },
                        Ref.FloatRef().also { it.element = scale },
                        binding,
                        Ref.IntRef().also { it.element = heightOffset },
                        activity
                    )
                )
            }
        }
    }

    fun refreshReminderVisibility() {
        // The exact-alarm permission check only applies from Android 12 (S); on earlier versions
        // the reminder link is always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val granted = PermissionChecker.check(this, "android.permission.SCHEDULE_EXACT_ALARM")
            // Each call reports the permission state again, and the preference write runs on
            // GlobalScope, which is not tied to this activity's lifecycle.
            PermissionReportHelper.reportPermissionChange("Clock", granted)
            GlobalScope.launch { alarmPermissionChangeOpen("Clock", granted) }
            binding.tvReminder.visibility = if (!granted) View.VISIBLE else View.GONE
            // The show event is logged on every refresh while the link is visible, including each
            // resume.
            if (binding.tvReminder.visibility == View.VISIBLE) {
                EventReporter.logSimpleEvent("BMI-RemindeMe_Show")
            }
        } else {
            binding.tvReminder.visibility = View.GONE
        }
    }
}
