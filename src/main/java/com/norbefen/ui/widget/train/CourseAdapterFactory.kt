/*
 * Builds the RvAdapter for a TrainCourseVerView. It installs a vertical CustomLayoutManager, a
 * single spacing decoration and the new adapter on the view's RecyclerView. It also routes taps on
 * course rows to a fitness or detail screen. The view invokes it once, through its lazy adapter
 * property.
 */
package com.norbefen.ui.widget.train

import android.content.Context
import app.analytics.EventReporter
import com.norbefen.model.DataType
import com.norbefen.ui.activity.fitness.TrainFitnessReadyActivity
import com.norbefen.ui.activity.train.TrainDetailActivity
import com.norbefen.ui.viewmodel.TrainModel
import com.norbefen.StepApp

class CourseAdapterFactory(private val view: TrainCourseVerView, private val context: Context) : () -> TrainCourseVerView.RvAdapter {
    override fun invoke(): TrainCourseVerView.RvAdapter {
        val rvAdapter = view.RvAdapter()
        view.binding.rvData.layoutManager= TrainCourseVerView.CustomLayoutManager(context)
        // The count check stops repeated invocations from stacking a second SpaceItemDecoration.
        if (view.binding.rvData.itemDecorationCount <= 0) {
            StepApp.service.onBind()
            view.binding.rvData.addItemDecoration(TrainCourseVerView.SpaceItemDecoration())
        }
        view.binding.rvData.adapter = rvAdapter

        rvAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.getItemViewType(position) == DataType.Data.ordinal) {
                EventReporter.logEvent("Home_Workout_Click")
                (adapter.data[position] as TrainModel.TrainCourseData).entity?.let {
                    if (it.type == 2) {
                        TrainFitnessReadyActivity.Launcher.start(it.id, context)
                    } else {
                        // view.source is read at tap time, so a change made after setup still
                        // decides between the Home and Train detail sources.
                        val source = if (view.source == TrainCourseVerView.Source.Home) TrainDetailActivity.TrainSource.Home else TrainDetailActivity.TrainSource.Train
                        TrainDetailActivity.start(context, it.id, source)
                    }
                }
            }
        }

        return rvAdapter
    }
}
