package com.norbefen.ui.fragment.train

import android.view.View
import app.analytics.EventReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norbefen.ui.activity.fitness.TrainFitnessReadyActivity
import com.norbefen.ui.activity.train.TrainDetailActivity
import com.norbefen.ui.viewmodel.TrainModel

/**
 * Item click of the course list: opens the tapped course. Taken from the merged
 * callbacks.CallbackDispatcher.
 */
class TrainCourseClickListener(private val fragment: TrainFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        EventReporter.report("Workout_Course_Click")
        // A course with no entity makes the click do nothing beyond the report.
        val item = adapter.data[position] as TrainModel.TrainCourseData
        val course = item.entity
        if (course != null) {
            // Type 2 opens the fitness ready screen; every other type opens the detail screen.
            if (course.type == 2) {
                val activity = fragment.hostActivity
                TrainFitnessReadyActivity.Launcher.start(course.id, activity)
            } else {
                TrainDetailActivity.start(fragment.hostActivity, course.id, TrainDetailActivity.TrainSource.Train)
            }
        }
    }
}
