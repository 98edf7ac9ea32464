/*
 * Binds one row per ReportData in a weekly step report, sizes each row to itemWidth and animates
 * its progress bar to the item's share of maxStep. The bar starts from the last value this adapter
 * drew for that position. itemWidth and maxStep must be set before rows bind. lastProgressMap
 * keeps progress between binds, so a refreshed row moves on from where it was.
 */
package com.norbefen.ui.adapter

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ProgressBar
import app.splash2.SplashProgressListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import kotlin.math.abs
import app.coroutines.ReportData

import com.norbefen.model.ReportType

class ReportWeekAdapter : BaseQuickAdapter<ReportData, BaseViewHolder>(R.layout.item_report_week) {

    var itemWidth = 0
    var maxStep = 0
    var reportType: ReportType? = null

    var firstRun = true
    val animDuration = 600
    val lastProgressMap = HashMap<Int, Int>()

    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: ReportData) {

        // The holder is kept out of recycling so that a running animator never drives a bar that
        // has been reused for another row.
        holder.setIsRecyclable(false)

        val itemView = holder.itemView

        val lp = itemView.layoutParams as ViewGroup.LayoutParams
        lp.width = itemWidth
        itemView.layoutParams = lp

        holder.setText(R.id.tv_date, item.date)

        val targetPercent =
            if (maxStep != 0 && item.step != 0) {
                item.step.toFloat() / maxStep
            } else {
                0f
            }

        val proBar = holder.getView<ProgressBar>(R.id.pro_step)

        // Example: 4500 steps with maxStep 9000 gives 0.5 and a progress of 50. Steps above
        // maxStep give more than 100.
        val targetProgress = (targetPercent * 100).toInt()

        val key = getItemPosition(item)

        // Animate from the last shown progress of this item unless this is the first load
        val startProgress =
            if (firstRun) {
                0
            } else {
                lastProgressMap[key] ?: 0
            }

        lastProgressMap[key] = targetProgress

        val animator = ValueAnimator.ofInt(startProgress, targetProgress)

        // Duration grows with the distance moved: going from 20 to 70 takes 50 / 100 * 600 = 300
        // ms, and abs keeps the duration positive when the bar falls.
        val duration = abs(((targetProgress - startProgress) / 100f * animDuration).toLong())
        animator.duration = duration
        animator.addUpdateListener(SplashProgressListener(proBar, 1))
        animator.start()
    }
}
