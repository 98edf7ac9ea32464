/*
 * Same flow, bound to the second slot. The block given to showHintOrRun launches this plan, and
 * the launch callback hides viewPlan2's lock icon.
 */
package com.norbefen.ui.widget.fitness

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.activity.fitness.FitnessReadyActivity

class ShowPlan2Action internal constructor(
        private val activity: AppCompatActivity,
        private val plan: FitnessPlanWithAll,
        private val view: FitnessRecommendView
) : () -> Unit {
    override fun invoke():Unit =  view.showHintOrRun(plan) {
        FitnessReadyActivity.FitnessPlanHelper.launch(activity, plan) {
            view.mViewBind.viewPlan2.ivLock.visibility = View.GONE
        }
    }
}
