package com.norbefen.step.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ext.roundHalfUp
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutHourStepsBinding
import density.DensityUtils
import m2.j_2
import n2.f_2
import n2.g_2
import o2.d_2

class HourStepsView : ConstraintLayout {

    val binding: LayoutHourStepsBinding = LayoutHourStepsBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * Every call rebuilds the chart from hourStepsList as a single dataset and replaces any
     * previous data; avg is shown as is.
     */
    fun setHourData(avg: Float, hourStepsList: ArrayList<Entry>) {
        binding.let { binding ->
            binding.avgValue.text = avg.toString()
            val chart = binding.chart
            // With touch disabled, the chart is for display only.
            chart.setTouchEnabled(false)
            chart.description.a = false
            chart.xAxis.o = false
            chart.xAxis.B = 2
            chart.xAxis.i = resources.getColor(R.color.t5)
            chart.xAxis.e =  resources.getColor(R.color.t3)
            // Formats hour values on the x axis as "HH:00"
            chart.xAxis.f = object : d_2() {
                override fun a(value: Float): String {
                    // Values below 10 get a leading zero, so 9 gives "09:00" and 13 gives "13:00".
                    // The text uses the truncated value, while the check uses the rounded one.
                    return if (roundHalfUp(value, 2) < 10) {
                        "0" + value.toInt() + ":00"
                    } else {
                        value.toInt().toString() + ":00"
                    }
                }
            }
            chart.axisLeft.e =  resources.getColor(R.color.t2)
            chart.axisLeft.p = false
            chart.axisRight.p = false
            chart.axisRight.q = false
            chart.legend.a = false
            chart.axisRight.g = resources.getColor(R.color.t5)

            chart.n(1f, 0f, 0f, 0f)

            // create a dataset and give it a type
            val stepSet = g_2(hourStepsList, "Company")
            stepSet.d = j_2.a_2.LEFT
            stepSet.J = true
            stepSet.j0(resources.getColor(R.color.c5))
            stepSet.f0(resources.getColor(R.color.c5))
            stepSet.i0(DensityUtils.dp2px(this, 1))
            stepSet.C = 4
            stepSet.j = false
            val dataSets = ArrayList<g_2>()
            dataSets.add(stepSet)
            // create a data object with the data sets
            val lineDate = f_2(dataSets)

            // set data
            chart.data = lineDate
            // Redraws so the newly assigned data shows immediately.
            chart.invalidate()
        }
    }

}
