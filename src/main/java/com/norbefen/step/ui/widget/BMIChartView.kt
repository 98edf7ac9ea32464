/*
 * Custom ConstraintLayout that fills its inflated BMI layout on demand: updateChart writes the
 * day's value as text and makes the given entries the chart's only line data set.
 */
package com.norbefen.step.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.norbefen.databinding.LayoutBmiChartBinding

class BMIChartView : ConstraintLayout {

    val binding: LayoutBmiChartBinding = LayoutBmiChartBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /** Shows the day's BMI and the line of the last seven days' BMI, oldest first. */
    fun updateChart(dayBmi: Float, bmiList: ArrayList<Entry>) {
        binding.tvBmi.text = dayBmi.toString()
        binding.lineChart.data = LineData(listOf(LineDataSet(bmiList, "BMI")))
        // MPAndroidChart's setData does not repaint the chart by itself, so invalidate is needed
        // for the new line to appear.
        binding.lineChart.invalidate()
    }
}
