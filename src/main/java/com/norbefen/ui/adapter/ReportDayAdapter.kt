/*
 * Draws a bar per ReportData in a horizontal report. Each bar is sized to itemWidth and filled to
 * the item's share of maxStep as a percentage. Both values, and firstRun, are set by the caller.
 * Each bind animates the bar from that position's previous percentage, or from 0 while firstRun is
 * true, to the new one, and stores the new value for the next bind. Holders are marked
 * non-recyclable, so each row keeps its own views and animation.
 */
package com.norbefen.ui.adapter

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import app.coroutines.ReportData
import app.splash2.SplashAnimatorListener
import kotlin.math.abs

import com.norbefen.model.ReportType

class ReportDayAdapter :
    BaseQuickAdapter<ReportData, BaseViewHolder>(R.layout.item_report_day, null) {

    /**
     * Read on every bind. At 0 the bars are laid out with zero width until the caller sets it.
     */
    var itemWidth = 0
    var maxStep = 0
    var reportType: ReportType? = null

    /**
     * Nothing here clears this flag. While it stays true, every bind animates from 0.
     */
    var firstRun = true
    private val animDurationMs = 600

    /**
     * Maps an item position to the last percentage drawn there, so a later bind can animate from
     * it.
     */
    private val lastProgressMap = hashMapOf<Int, Int>()

    init {
       addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: ReportData) {
        // Keeps running animators from driving a ProgressBar that has been moved to another item.
        holder.setIsRecyclable(false)

        val itemView = holder.itemView
        val params = itemView.layoutParams
        params.width = itemWidth
        itemView.layoutParams = params

        val progressValue = maxStep
        val itemValue = item.step
        val ratio =
            if (progressValue == 0 || itemValue == 0) 0f else itemValue.toFloat() / progressValue
        val proStep = holder.getView<ProgressBar>(R.id.pro_step)
        val progress = (ratio * 100).toInt()
        // Looks the item up in the data list. An item that is not found gives -1, which then
        // becomes a map key like any other.
        val position = getItemPosition(item)

        // 第一次数值从0开始，否则从上一次数值开始
        val last = if (firstRun) 0 else lastProgressMap[position] ?: 0
        // Stored before the animation runs, so a rebind during the animation starts from the
        // target value.
        lastProgressMap[position] = progress
        // 有动画，从上一次结果开始
        ValueAnimator.ofInt(last, progress).run {
            // Time scales with the distance moved. From 20 to 50: 30 / 100 × 600 = 180ms. abs
            // keeps it positive when the bar shrinks, and equal values give 0ms.
            duration = abs((progress - last) / 100f * animDurationMs).toLong()
            addUpdateListener(SplashAnimatorListener(proStep, 1))
            start()
        }

    }



}
