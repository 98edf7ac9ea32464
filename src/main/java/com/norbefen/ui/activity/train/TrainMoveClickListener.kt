package com.norbefen.ui.activity.train

import android.content.Intent
import android.view.View
import app.analytics.EventReporter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norbefen.network.entity.resp.TrainDetail

/**
 * Item click of the course detail's move list: opens the introduction screen at the tapped move.
 * Taken from the merged androidx.media3.exoplayer.analytics.HeaderClickListener.
 */
class TrainMoveClickListener(private val activity: TrainDetailActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without a plan or items, nothing is logged or launched.
        val items = activity.trainInfo?.pageBarData ?: return
        EventReporter.logEvent("Workout_Course_Move_Click")
        val trainDetailList = ArrayList<TrainDetail>()
        for (item in items) {
            val detail = item.trainDetail
            if (detail != null) {
                trainDetailList.add(detail)
            }
        }
        val intent = Intent(activity, TrainIntroduceActivity::class.java)
        intent.putExtra("KeyTrainDetailList", GsonUtils.toJson(trainDetailList))
        intent.putExtra("KeyPos", position)
        intent.putExtra("KeySource", 0)
        activity.resultLauncher.launch(intent)
    }
}
