/*
 * Shows a training-progress screen with a BMI line chart, a list of training records and a plan
 * summary, all driven by a view model. initView styles the chart and toolbar, and initData starts
 * the first weight load. initObservers subscribes to app-wide bus events that finish the screen or
 * reload weights, and to the view model's data. Each new weights map rebuilds the chart's single
 * data set and the today BMI text. The marker and the value-selection callback both read back the
 * same weights map to label the point under the pointer.
 */
package com.norbefen.ui.activity.customized

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.chart.marker.ChartMarkerView
import app.ext.ViewClickBinder
import app.step.StepMetrics
import app.util.date.DateUtils
import app.prefs.ImageTintHelper
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityCustomizedProgressBinding
import com.norbefen.db.entity.WeightEntity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.CommonTipDialog
import com.norbefen.ui.viewmodel.CustomizedProgressViewModel
import com.norbefen.ui.widget.fitness.CustomFitnessMeSingleView
import com.norbefen.ui.widget.fitness.setData
import kotlinx.coroutines.launch
import app.event.ActivityFinishEvent
import app.event.FitnessGoOverEvent
import event.TabThreeEvent
import event.TabTwoEvent
import kotlinx.coroutines.Dispatchers
import ui.customized.listener.OpenBmiFromProgressClickListener
import ui.customized.listener.OpenDevelopmentClickListener
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class CustomizedProgressActivity : ToolbarActivity<CustomizedProgressViewModel>() ,
    OnChartValueSelectedListener {

    companion object {
        /**
         * Passed to loadWeightList in initData for the first load, while bus events pass 2 or 3.
         */
        const val ZERO_VALUE = 0
    }

    object Launcher {
        /**
         * Puts the caller's tag under the "From" extra, which initView reads to attach it to the
         * show analytics event.
         */
        fun start(context: Context, from: String) {
            val intent = Intent(context, CustomizedProgressActivity::class.java)
            intent.putExtra("From", from)
            context.startActivity(intent)
        }
    }

    /**
     * Turns x values back into month-day labels, so chart x values must be epoch milliseconds, as
     * the weights observer sets them.
     */
    class DateAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Axis values are timestamps in milliseconds
            return DateUtils.formatMillisByPattern(
                value.toLong(),
                "MM-dd"
            )
        }
    }


    lateinit var binding:ActivityCustomizedProgressBinding

    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    /**
     * Shows the year of the selected point's timestamp above the chart, so a point from another
     * year changes the label that initView set to the current year; a null entry sets the text to
     * null.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        binding.lbsChart.tvYear.text = e?.let { DateUtils.getYear(it.x.toLong()).toString() }

    }

    override fun onNothingSelected() {
    }


    /**
     * Each bus subscription is tied to this activity at the CREATED state and delivered on the
     * main thread without a dispatch when already there.
     */
    override fun initObservers() {
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(this, ActivityFinishEvent::class.java.getName(), Lifecycle.State.CREATED, Dispatchers.Main.immediate, false ) { _: ActivityFinishEvent ->
            finish()
        }
        // Reload the progress data when another screen reports a change
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(this, TabTwoEvent::class.java.getName(), Lifecycle.State.CREATED, Dispatchers.Main.immediate, false ) { _: TabTwoEvent ->
            getViewModel().loadWeightList(2)
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(this, TabThreeEvent::class.java.getName(), Lifecycle.State.CREATED, Dispatchers.Main.immediate, false ) { _: TabThreeEvent ->
            getViewModel().loadWeightList(3)
        }
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(this, FitnessGoOverEvent::class.java.getName(), Lifecycle.State.CREATED, Dispatchers.Main.immediate, false ) { _: FitnessGoOverEvent ->
            getViewModel().loadWeightList(3)
        }

        // The map is keyed by a date string, as the lookup below uses today's date formatted
        // yyyy-MM-dd as the key.
        getViewModel().weightsByDate.observe(this) { record ->
            binding.lbsChart.apply {
                val currWeight = record[
                    DateUtils.formatMillisByPattern(System.currentTimeMillis(), "yyyy-MM-dd")
                ]
                /**
                 * The BMI text is set only if today has a record, otherwise it keeps its previous
                 * text.
                 */
                currWeight?.let { wData ->
                    tvBmiValue.text = StepMetrics.calcBmi(wData.weight).toString()
                }
                val sList = ArrayList<Entry>()
                var maxValue = 0F
                var minValue = 0F
                val weightList = record.values.toList()
                /**
                 * Each record becomes one point with its timestamp as x and its BMI as y, taken in
                 * the map's iteration order.
                 */
                weightList.forEach {
                    val bmi = StepMetrics.calcBmi(it.weight)
                    sList.add(Entry(it.timestamp.toFloat(), bmi))
                    if (minValue == 0F || minValue > bmi) {
                        minValue = bmi
                    }
                    if (maxValue == 0F || maxValue < bmi) {
                        maxValue = bmi
                    }
                }

                val xAxis = quxianView.xAxis
                /**
                 * With fewer than five points the x axis is widened by two days on each side of
                 * the first and last entries, e.g. a single record at time T gives an axis from T
                 * minus 172,800,000 ms to T plus 172,800,000 ms; with five or more the axis bounds
                 * are left as they were.
                 */
                if (sList.size < 5) {
                    val dayDateInterval = 24 * 60 * 60 * 1000 * 2 // Display 2 day before and 2 day after
                    var newMin = sList[0].x
                    newMin -= dayDateInterval
                    xAxis.axisMinimum = newMin
                    var newMax = sList[sList.size-1].x
                    newMax += dayDateInterval
                    xAxis.axisMaximum = newMax
                }

                /**
                 * A fresh data set replaces the chart data on every emission, so earlier points
                 * are not kept.
                 */
                var sLine = LineDataSet(sList, "")
                sLine.setDrawValues(false)
                sLine.setDrawIcons(false)
                sLine.setColor(resources.getColor(R.color.c5))
                sLine.setCircleHoleColor(resources.getColor(R.color.c5))
                sLine.setLineWidth(1.5f)
                sLine.disableDashedLine()
                sLine.setDrawCircleHole(true)
                sLine.mode = LineDataSet.Mode.CUBIC_BEZIER
                sLine.setDrawFilled(false)
                var dataSets = ArrayList<LineDataSet>()
                dataSets.add(sLine)
                val data = LineData(dataSets)
                /**
                 * notifyDataSetChanged makes the chart recompute its ranges for the new data.
                 */
                quxianView.data = data
                quxianView.notifyDataSetChanged()
            }
        }
        getViewModel().trainRecords.observe(this) {
            // Training records feed the list view directly, with no transformation here.
            binding.progressListView.setData(it)
        }

        getViewModel().isLoading.observe(this) {
            if (it == false) finish()
        }

        // Any emission opens a confirm dialog; its cancel and confirm actions are the two
        // callbacks assigned below.
        getViewModel().needRecustomize.observe(this) {
            val t= getString(R.string.App_DeleteDialoge_Title)
            val c= Utils.getApp().getString(R.string.App_MakePlan64)
            val ct= getString(R.string.App_Sleep_Content79)
            val canaction=ShowRecustomizeDialogAction(this)
            val cl= getString(R.string.App_No)
            CommonTipDialog(t,c,null).apply{
                this.onCancelCallback=canaction
                this.confirmText=ct
                // This callback is set without being created here, while the cancel action is
                // created with this activity.
                onConfirmCallback = ClearRecustomizeFlag
                this.closeText=cl
                this.onDismissCallback=null
            }.show(supportFragmentManager, "")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back event is logged after the base handling, which may already have started
        // finishing the screen.
        EventReporter.logSimpleEvent("Customized_TrainingProgress_Back_Click")

    }

    override fun onResume() {
        super.onResume()
        // Both views are refreshed on every resume, so returning from another screen reloads them;
        // the fitness view is filled from an IO coroutine bound to this activity's lifecycle.
        binding.planStateView.setData(false)
        lifecycleScope.launch(Dispatchers.IO) { binding.fitnessSingleView.setData(CustomFitnessMeSingleView.Mode.CUSTOM) }
    }

    override fun createContentView(): View {
        // binding is assigned before the super call because createBodyView reads this lateinit
        // field and would throw if it ran first.
        binding = ActivityCustomizedProgressBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initData() {
        getViewModel().loadWeightList(ZERO_VALUE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            val re = Utils.getApp().getString(R.string.App_MakePlan38)
            val c = ContextCompat.getColor(this@CustomizedProgressActivity, R.color.t1)
            // Logs usage, opens the training setup screen tagged with this screen as its source,
            // then logs the restart click.
            val menuListener = View.OnClickListener {
                EventReporter.logCoreEvent("Sum_CustomizedTrain_Use")
                startActivity(Intent(this@CustomizedProgressActivity, CustomizedTrainingActivity::class.java).putExtra("From", "Customized_TrainingProgress"))
                EventReporter.logSimpleEvent("Customized_TrainingProgress_Restart_Click")
            }
            mToolbarBinding.tvRightMenu.setTextColor(c)
            setRightMenuText(re, menuListener)
            removeElevation(0f)
            intent.getStringExtra("From")?.let { fr ->
                EventReporter.logEvent(
                    "Customized_TrainingProgress_Show",
                    "From" to fr
                )
            }
            ImageTintHelper.tint(ivEdit, ContextCompat.getColor(ivEdit.context, R.color.t4))
            lbsChart.quxianView.description.isEnabled = false
            // Touch is turned off, so chart gestures such as dragging or tapping a point are not
            // handled by the chart.
            lbsChart.quxianView.setTouchEnabled(false)
            var rightYaxis = lbsChart.quxianView.axisRight
            rightYaxis.isEnabled = false
            // The right axis is hidden, so this bottom spacing has no visible effect; the left
            // axis's 35 percent top space keeps room above the highest point.
            rightYaxis.spaceBottom = 30f

            var leftYaxis = lbsChart.quxianView.axisLeft
            leftYaxis.removeAllLimitLines()
            leftYaxis.textColor = resources.getColor(R.color.t2)
            leftYaxis.axisLineColor = resources.getColor(R.color.transparent)
            leftYaxis.spaceTop = 35f

            val xAxis =  lbsChart.quxianView.xAxis
            xAxis.removeAllLimitLines()
            xAxis.textColor = resources.getColor(R.color.t2)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.valueFormatter = DateAxisFormatter()

            var legend = lbsChart.quxianView.legend
            legend.form = Legend.LegendForm.NONE

            // Marker text: the date of the weight record at the selected x value
            var mv = ChartMarkerView(this@CustomizedProgressActivity) { time ->
                var mt = ""
                getViewModel().weightsByDate.value?.let { records ->
                    val map: MutableMap<String, WeightEntity> = LinkedHashMap()
                    records.forEach { entry ->
                        val key = entry.key
                        val value = entry.value
                        // The comparison is done on the float form of the timestamp, the same
                        // conversion used for the entry x values, so exact equality finds the
                        // record that made the point.
                        if (value.timestamp.toFloat() == time) {
                            map[key] = value
                        }
                    }
                    if (map.isNotEmpty()) {
                        mt = DateUtils.formatMillis(map.values.first().timestamp, "MM-dd")
                    }
                }
                // The label is empty when there is no weights map yet or no record matches.
                mt
            }
            mv.setChartView(lbsChart.quxianView)
            lbsChart.quxianView.marker = mv
            val year = DateUtils.getYear(System.currentTimeMillis())
            lbsChart.tvYear.text = year.toString()
            lbsChart.quxianView.setOnChartValueSelectedListener(this@CustomizedProgressActivity)
            // The minimum and maximum visible x range are both one day, 86,400,000 ms, so the
            // chart shows a one-day window of the axis.
            lbsChart.quxianView.setVisibleXRangeMinimum((86400 * 1000).toFloat()) //Set the minimum range for x to show
            lbsChart.quxianView.setVisibleXRangeMaximum((86400 * 1000).toFloat())

            // The recalculate row and the food-calorie edit row each get a listener built with
            // this activity as context.
            ViewClickBinder.bind(lbsChart.llyRecalculate, OpenBmiFromProgressClickListener(this@CustomizedProgressActivity))
            ViewClickBinder.bind(llyFoodCalEdit, OpenDevelopmentClickListener(this@CustomizedProgressActivity))
        }
    }

}
