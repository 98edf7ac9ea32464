/*
 * Opens a fitness plan or, if there is none, switches to the training tab. Custom plans are read
 * first. Plans whose state is NOT_OVER come before the rest. With nothing to open, it posts a
 * FinishEvent for Tab.TRAIN and resets PushState.
 */
package com.norbefen.ui.activity.main

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessState
import com.norbefen.ui.activity.fitness.FitnessReadyActivity
import com.norbefen.ui.activity.main.MainBaseActivity.DialogPriority as SubPage
import com.norbefen.ui.activity.main.MainBaseActivity.Tab
import app.event.FinishEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import push.PushState
import app.repository.FitnessRepository

/**
 * 说明 打开未完成的训练计划，没有计划时切换到训练页
 *
 */

suspend fun PushCheckCoroutine(activity: MainBaseActivity) {
    var plans = SQLDatabase.getInstance().fitnessPlanDao().queryCusFitnessPlanWithAll()
    // The standard plans replace the custom list when custom fitness is invalid or there are no
    // custom plans.
    if (!FitnessRepository.isCustomFitnessValid() || plans.isEmpty()) {
        plans = SQLDatabase.getInstance().fitnessPlanDao().queryFitnessPlanWithAll(false)
    }
    val unfinishedPlans = plans.filter {
        it.fitnessPlanEntity.fitnessState == FitnessState.NOT_OVER
    }
    // If three plans exist and none is NOT_OVER, all three are kept and the first is opened.
    val plansToOpen = unfinishedPlans.ifEmpty {
        plans
    }
    if (plansToOpen.isEmpty()) {
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(
            FinishEvent(
                Tab.TRAIN,
                SubPage.None
            ),
            FinishEvent::class.java.name
        )
        PushState.reset()
        return
    }
    //去完成训练
    withContext(Dispatchers.Main) {
        FitnessReadyActivity.launch(
            activity,
            plansToOpen.first(),
        ) {
        }
    }
}
