/*
 * A weekly step report view: it inflates its layout and defines an adapter that draws one day per
 * item as a weekday label and a circular progress toward that day's step target. Each item is
 * sized so that seven fit across the screen.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.dpToPxForView
import app.util.date.DateUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutStepWeekBinding
import com.norbefen.model.DateStepInfo
import com.norbefen.ui.widget.CircleProgressView
import java.util.Date

class WeekStepReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutStepWeekBinding =
        LayoutStepWeekBinding.inflate(LayoutInflater.from(context), this, true)

    var lastTotalSteps = 0

    private val stepAdapter by lazy {
        RvAdapter()
    }

    inner class RvAdapter :
        BaseQuickAdapter<DateStepInfo, BaseViewHolder>(layoutResId = R.layout.item_water_week) {
        override fun convert(holder: BaseViewHolder, item: DateStepInfo) {
            holder.setText(R.id.tv_week_day, DateUtils.formatWeekDay(Date(item.time)))

            // Progress is total over target as a percentage, capped at 100: 4500 of 9000 gives 50,
            // and 12000 of 9000 gives 100. A zero target gives Infinity, which caps at 100, or NaN
            // for 0 of 0, which toInt turns into 0.
            val value = minOf(
                (item.totalStep.toFloat() / item.targetSteps * 100).toInt(), 100
            )
            holder.getView<CircleProgressView>(R.id.pro_step)
                .refreshUi(value, false)

            with(holder.itemView) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Each item gets a seventh of the screen width minus 48 dp, so seven items share that width
                // equally.
                params.width =
                    (ScreenUtils.getScreenWidth() - this@WeekStepReportView.dpToPxForView(48)) / 7
                layoutParams = params
            }
        }
    }
}
