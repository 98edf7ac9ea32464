package com.norbefen.ui.widget.train

import android.content.Context
import androidx.media3.exoplayer.analytics.g_2
import com.norbefen.StepApp

class CourseAdapterFactory(private val view: TrainCourseVerView, private val context: Context) : () -> TrainCourseVerView.RvAdapter {
    override fun invoke(): TrainCourseVerView.RvAdapter {
        val rvAdapter = view.RvAdapter()
        view.binding.rvData.layoutManager= TrainCourseVerView.CustomLayoutManager(context)
        // The decoration is added only when none is present, so a rebuilt adapter does not stack
        // extra spacing.
        if (view.binding.rvData.itemDecorationCount <= 0) {
            StepApp.service.onBind()
            view.binding.rvData.addItemDecoration(TrainCourseVerView.SpaceItemDecoration())
        }
        view.binding.rvData.adapter = rvAdapter

        rvAdapter.x = g_2(8, context, view)

        return rvAdapter
    }
}
