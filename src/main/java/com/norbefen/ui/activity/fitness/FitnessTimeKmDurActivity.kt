/*
 * Shows a line chart of entries handed over through the static chartEntries field, which must be
 * filled before this screen starts. The screen closes at once if that list is null or empty. The X
 * axis formats values through KmDurMinutesFormatter, the left axis shows minutes'seconds, the
 * right axis is hidden, and a FitnessMarkerView shows touched points.
 */
package com.norbefen.ui.activity.fitness

import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityFitnessKmDurBinding
import com.norbefen.ui.base.BaseActivity
import app.ext.dp2px
import app.ext.click
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import markers.FitnessMarkerView
import app.util.date.ViewUtils2

class FitnessTimeKmDurActivity : BaseActivity<BaseViewModel>() {

    lateinit var mViewBind: ActivityFitnessKmDurBinding

    companion object {
        /**
         * Static, process-wide state shared between the caller and this screen; it outlives the
         * activity.
         */
        @JvmField
        var chartEntries: ArrayList<Entry>? = null
    }

    override fun createContentView(): View {
        mViewBind = ActivityFitnessKmDurBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils2.setupWindow(this)
        ViewUtils2.setupSystemBars(this)

        // Both a null and an empty list end the screen; returning early keeps the chart setup
        // below from running without data.
        chartEntries?.let { entries ->

            if (entries.isEmpty()) {
                finish()
                return
            }

        }?: run {
            finish()
            return
        }


        mViewBind.ivClose.click {
            finish()
        }


        // Non-null here because the guard above returns otherwise.
        val data = chartEntries


        mViewBind.chart.also { chart ->
            chart.description.isEnabled = false

            chart.xAxis.also {
                it.setDrawGridLines(false)
                it.position = XAxis.XAxisPosition.BOTTOM
                it.axisLineColor = resources.getColor(R.color.t5)
                it.textColor = resources.getColor(R.color.t2)
                it.valueFormatter = KmDurMinutesFormatter()
            }


            chart.axisLeft.also {
                it.textColor = resources.getColor(R.color.t2)
                // Worked example: 5.5 gives minutes 5 and seconds (0.5 × 60) = 30, so the label is
                // 5'30"; any fraction of a second is truncated.
                it.valueFormatter = object : ValueFormatter() {

                    // Shows the value as minutes'seconds"
                    override fun getFormattedValue(f: Float): String {
                        val value = f.toDouble()

                        val chartEntries: ArrayList<Entry>? = FitnessTimeKmDurActivity.chartEntries

                        val minutes = value.toInt()
                        return String.format("%d'%02d\"",
                            minutes,
                            ((value - minutes) * 60).toInt()
                        )
                    }
                }
                it.setDrawAxisLine(false)
            }

            chart.axisRight.also {
                it.setDrawAxisLine(false)
                it.setDrawLabels(false)
            }

            chart.legend.isEnabled = false

            chart.axisRight.gridColor = resources.getColor(R.color.t5)

            chart.setExtraOffsets(1f, 1f, 0f, 0f)

            chart.setExtraLeftOffset(0f)
            chart.setExtraTopOffset(0f)
            chart.setExtraRightOffset(0f)
            chart.setExtraBottomOffset(0f)

            // The marker view is tied to this chart before it is set as the chart's marker.
            val mv = FitnessMarkerView(this@FitnessTimeKmDurActivity)
            mv.setChartView(chart)
            chart.setMarker(mv)
        }


        mViewBind.chart.let {

            // The line is smoothed with horizontal Bezier curves, with no point circles or value
            // labels, and filled below using a gradient drawable.
            val set = LineDataSet(data, "Company")
            set.axisDependency = YAxis.AxisDependency.LEFT
            set.setDrawCircles(false)
            set.setCircleColor(resources.getColor(R.color.c5))
            set.setColor(resources.getColor(R.color.c5))
            set.setLineWidth(1.dp2px(this).toFloat())
            set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set.setDrawValues(false)
            set.setDrawFilled(true)
            set.fillDrawable = getDrawable(R.drawable.shape_bg_gradient_kmdur_mp)

            val dataSets = ArrayList<LineDataSet>()
            dataSets.add(set)

            // Assigning the data alone does not repaint the chart; invalidate() asks for the
            // redraw.
            it.setData(LineData(dataSets))

            it.invalidate()
        }


    }

}
