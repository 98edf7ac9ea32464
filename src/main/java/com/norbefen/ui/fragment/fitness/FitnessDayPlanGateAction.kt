/*
 * Checks before the day-plan check runs whether to warn about a long gap in training. It compares
 * the current time with the last stored training time for the plan's type, and also reads that
 * type's hasOver flag from TrackViewModel. When both call for it, Fitness3WHintDialog is shown,
 * with its skip and continue actions both leading to FitnessDayPlanCheckAction. Otherwise the
 * check action runs at once.
 */
package com.norbefen.ui.fragment.fitness

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.dialog.Fitness3WHintDialog
import com.norbefen.ui.viewmodel.TrackViewModel
import app.prefs.AppPreferences
import fitness.dayplan.click.PlanTypeRefreshAction
import fitness.dayplan.click.ContinueCallbackAction
import fitness.dayplan.click.SkipCallbackAction
import clock.Clock2
import kotlin.jvm.internal.Ref

class FitnessDayPlanGateAction(
    var fragment: FitnessDayPlanFragment<BaseViewModel>,
    var planEntity: Ref.ObjectRef<FitnessPlanWithAll>,
    var pos: Int
) : () -> Unit {
    override fun invoke() {
        val entity = planEntity.element
        //处理前一项
        val callback = FitnessDayPlanCheckAction(fragment, planEntity, pos)

        //计划跳过提醒判断
        val now = Clock2.now()
        //处理3W跳过的情况，如果是主训练计划
        var lastFitnessTime = 0L
        // Type 1 uses the walk time and hasOverHomePlan. Any other type, including null, uses the
        // run time and hasOverSecondPlan.
        val hasOver = if (entity.fitnessPlanEntity?.type == 1) {
            lastFitnessTime = AppPreferences.lastWalkFitnessTime
            TrackViewModel.hasOverHomePlan
        } else {
            lastFitnessTime = AppPreferences.lastRunFitnessTime
            TrackViewModel.hasOverSecondPlan
        }
        // 1814400000 is 21 days if both times are in milliseconds. The dialog appears only when
        // the gap reaches that length and hasOver is true.
        if (now - lastFitnessTime >= 1814400000L && hasOver) {
            val dialog = Fitness3WHintDialog(
                PlanTypeRefreshAction(
                    fragment,
                    entity,
                    null
                ), SkipCallbackAction(callback), ContinueCallbackAction(callback)
            )
            dialog.show(fragment.parentFragmentManager)
        } else {
            callback()
        }

    }

}
