package com.norbefen.ui.activity.fitness

import android.os.Bundle
import android.view.View
import com.frame.work.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityFitnessKmDurBinding
import com.norbefen.ui.base.BaseActivity
import density.dp2px
import ext.click
import m2.j_2
import markers.FitnessMarkerView
import n2.f_2
import n2.g_2
import o2.d_2
import app.util.date.ViewUtils2

class FitnessTimeKmDurActivity : BaseActivity<BaseViewModel>() {

    lateinit var mViewBind: ActivityFitnessKmDurBinding

    companion object {
        /**
         * Entries are passed in through this static field, which must be set before this activity
         * starts; it is never cleared here.
         */
        @JvmField
        var chartEntries: ArrayList<Entry>? = null
    }

    override fun createContentView(): View {
        mViewBind = ActivityFitnessKmDurBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ViewUtils2.setupWindow(this)
        ViewUtils2.setupSystemBars(this)

        // A null or empty list finishes the screen at once and skips all chart setup.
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


        // Read again after the check, so it is non-null here unless the field changed in between.
        val data = chartEntries


        mViewBind.chart.also { chart ->
            chart.description.a = false

            chart.xAxis.also {
                it.o = false
                it.B = 2
                it.i = resources.getColor(R.color.t5)
                it.e = resources.getColor(R.color.t2)
                it.f = KmDurMinutesFormatter()
            }


            chart.axisLeft.also {
                it.e = resources.getColor(R.color.t2)
                it.f = object : d_2() {

                    // Shows the value as minutes'seconds"
                    override fun a(f: Float): String {
                        // Example: 5.5 gives minutes 5 and seconds 30, shown as 5'30"; 5.999
                        // truncates to 5'59".
                        val value = f.toDouble()

                        val chartEntries: ArrayList<Entry>? = FitnessTimeKmDurActivity.chartEntries

                        val minutes = value.toInt()
                        return String.format("%d'%02d\"",
                            minutes,
                            ((value - minutes) * 60).toInt()
                        )
                    }
                }
                it.p = false
            }

            chart.axisRight.also {
                it.p = false
                it.q = false
            }

            chart.legend.a = false

            chart.axisRight.g = resources.getColor(R.color.t5)

            chart.n(1f, 1f, 0f, 0f)

            chart.setExtraLeftOffset(0f)
            chart.setExtraTopOffset(0f)
            chart.setExtraRightOffset(0f)
            chart.setExtraBottomOffset(0f)

            val mv = FitnessMarkerView(this@FitnessTimeKmDurActivity)
            mv.setChartView(chart)
            chart.setMarker(mv)
        }


        // One data set is built from the shared entries and bound to the left axis.
        mViewBind.chart.let {

            val set = g_2(data, "Company")
            set.d = j_2.a_2.LEFT
            set.J = false
            set.j0(resources.getColor(R.color.c5))
            set.f0(resources.getColor(R.color.c5))
            set.i0(1.dp2px(this).toFloat())
            set.C = 4
            set.j = false
            set.B = true
            set.y = getDrawable(R.drawable.shape_bg_gradient_kmdur_mp)

            val dataSets = ArrayList<g_2>()
            dataSets.add(set)

            it.setData(f_2(dataSets))

            it.invalidate()
        }


    }

}
