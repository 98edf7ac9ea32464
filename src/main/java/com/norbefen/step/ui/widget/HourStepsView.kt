/*
 * Shows an average as text and plots hourly entries as one smoothed line chart. Each setHourData
 * call does the whole job: it restyles the chart, with no touch, description or legend, a bottom x
 * axis with hour labels and value labels on the left axis only. It then replaces the chart data
 * with a single data set built from the list and redraws. Apart from the inflated binding, the
 * view keeps no state, so repeated calls simply restyle and replace.
 */
package com.norbefen.step.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.roundHalfUp
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutHourStepsBinding
import dimens.DensityUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class HourStepsView : ConstraintLayout {

    val binding: LayoutHourStepsBinding = LayoutHourStepsBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    fun setHourData(avg: Float, hourStepsList: ArrayList<Entry>) {
        binding.let { binding ->
            binding.tvAvgValue.text = avg.toString()
            val chart = binding.chartStep
            // With touch off, the chart cannot be dragged, zoomed or highlighted, so it only
            // displays the data.
            chart.setTouchEnabled(false)
            chart.description.isEnabled = false
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.xAxis.axisLineColor = resources.getColor(R.color.t5)
            chart.xAxis.textColor = resources.getColor(R.color.t3)
            // Formats hour values on the x axis as "HH:00"
            chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Hours under 10 get a leading zero, so 7.0 gives "07:00" and 13.0 gives
                    // "13:00". The text uses toInt, which truncates, so 13.5 also shows "13:00".
                    return if (roundHalfUp(value, 2) < 10) {
                        "0" + value.toInt() + ":00"
                    } else {
                        value.toInt().toString() + ":00"
                    }
                }
            }
            chart.axisLeft.textColor = resources.getColor(R.color.t2)
            chart.axisLeft.setDrawAxisLine(false)
            // The right axis keeps no line or labels, only grid lines tinted below, while the left
            // axis carries the value labels.
            chart.axisRight.setDrawAxisLine(false)
            chart.axisRight.setDrawLabels(false)
            chart.legend.isEnabled = false
            chart.axisRight.gridColor = resources.getColor(R.color.t5)

            // Adds one unit of extra space on the left side only, keeping the first x label clear
            // of the edge.
            chart.setExtraOffsets(1f, 0f, 0f, 0f)

            // create a dataset and give it a type
            val stepSet = LineDataSet(hourStepsList, "Company")
            stepSet.axisDependency = YAxis.AxisDependency.LEFT
            stepSet.setDrawCircles(true)
            stepSet.setCircleColor(resources.getColor(R.color.c5))
            stepSet.setColor(resources.getColor(R.color.c5))
            stepSet.setLineWidth(DensityUtils.dp2px(this, 1).toFloat())
            // HORIZONTAL_BEZIER smooths the curve between hourly points; circles mark each point,
            // and their values are not printed.
            stepSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            stepSet.setDrawValues(false)
            val dataSets = ArrayList<LineDataSet>()
            dataSets.add(stepSet)
            // create a data object with the data sets
            val lineDate = LineData(dataSets)

            // set data
            chart.data = lineDate
            // Setting data does not repaint by itself, so invalidate makes the new line and
            // styling appear.
            chart.invalidate()
        }
    }

}
