/*
 * Start action for the first recommended plan. The block handed to showHintOrRun launches the plan
 * through FitnessPlanHelper, and the launch callback then hides the lock icon of viewPlan1.
 */
package com.norbefen.ui.widget.fitness

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.activity.fitness.FitnessReadyActivity

class ShowPlan1Action internal constructor(
        private val activity: AppCompatActivity,
        private val plan: FitnessPlanWithAll,
        private val view: FitnessRecommendView
) : () -> Unit {
    override fun invoke():Unit =
            view.showHintOrRun(plan) {
                FitnessReadyActivity.FitnessPlanHelper.launch(activity, plan) {
                    view.mViewBind.viewPlan1.ivLock.visibility = View.GONE
                }
            }
}
