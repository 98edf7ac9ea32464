/*
 * Rebuilds a running session's state in the service from the stored go record with the given id.
 * It loads the go with its details and then its plan with bars; if the plan has no bars, it posts
 * a failed recovery event (when isMedicalCareTemRun is set), unbinds the activity and stops.
 * Otherwise it copies the go totals into the service fields and sorts the details by creation
 * time. It then derives the current bar, per-bar step and duration maps, the remaining countdown
 * and, for PLAN_OUT, the path. Only after all of that does it mark the session running, start the
 * timer and step observation, and post a successful recovery event.
 */
package app.fitness.check

import android.os.Bundle
import android.util.Log
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessBarEntity
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.norbefen.ui.activity.fitness.service.FitnessService
import logging.Logger
import app.event.FitnessRecoverEvent
import clock.Clock2
import java.util.HashMap

suspend fun FitnessService.DataRecoveryCoroutine(
    goId: Long,
    service: FitnessService,
    isMedicalCareTemRun: Boolean
) {
    // Both !! assertions throw if no go exists for goId or if the go has no plan id.
    val fitnessGoWithAll = SQLDatabase.getInstance().fitnessGoDao().queryGoWithAll(goId)!!

    fitnessPlanWithAll = SQLDatabase.getInstance().fitnessPlanDao()
        .queryPlanWithAll(fitnessGoWithAll.fitnessGoEntity.fitnessPlanId!!)

    if (fitnessPlanWithAll.fitnessBarList.isEmpty()) {
        if (isMedicalCareTemRun) {
            val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            core.postEvent(FitnessRecoverEvent(false), FitnessRecoverEvent::class.java.name)
        }
        FitnessGoActivity.unbind()
        return
    }

    planType = fitnessPlanWithAll.fitnessPlanEntity.type

    val fitnessGoDetailsList = fitnessGoWithAll.fitnessGoDetailsList
    if (fitnessGoDetailsList.size > 1)
        // Sorting in place reorders fitnessGoWithAll.fitnessGoDetailsList, so the later last()
        // calls read the most recently created detail.
        fitnessGoDetailsList.sortWith(CreateTimeComparator())

    currentGoEntity = fitnessGoWithAll.fitnessGoEntity
    duration = fitnessGoWithAll.fitnessGoEntity.duration
    stepCount = fitnessGoWithAll.fitnessGoEntity.stepNum
    goType = fitnessGoWithAll.fitnessGoEntity.goType

    // Only sets the tick time when none exists, so a time the service already holds is kept.
    if (lastTickTime <= 0) lastTickTime = Clock2.now()

    if (fitnessGoWithAll.fitnessGoDetailsList.isNotEmpty()) {
        // Bar position derived from the id of the bar of the last recorded detail
        barIndex = ((fitnessGoWithAll.fitnessGoDetailsList.last().barId ?: 0L) % 1000 - 1L).toInt()

        // For each barId, keeps the largest barStepNum among its details. Details with a null
        // barId share key 0, and a bar whose step values are all null is dropped. Example: steps
        // 40, null and 75 give 75.
        barStepMap = fitnessGoWithAll.fitnessGoDetailsList
            .groupBy { it.barId ?: 0L }
            .mapValues {
                it.value.maxByOrNull { v -> v.barStepNum ?: Int.MIN_VALUE }?.barStepNum
            }
            .filterValues { it != null }
            .mapValues { it.value!! } // 非空断言
            .toMap(HashMap())

        // Same grouping for barDuration: each bar keeps its largest recorded duration, and bars
        // with only null durations are left out.
        barDurationMap = fitnessGoWithAll.fitnessGoDetailsList
            .groupBy { it.barId ?: 0L }
            .mapValues {
                it.value.maxByOrNull { v -> v.barDuration ?: Long.MIN_VALUE }?.barDuration
            }
            .filterValues { it != null }
            .mapValues { it.value!! } // 非空断言
            .toMap(HashMap())

        // An index outside the plan's bars is reported to analytics and leaves bar null, so the
        // countdown becomes 0.
        val bar: FitnessBarEntity? = if (barIndex < 0 || barIndex >= fitnessPlanWithAll.fitnessBarList.size) {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent("IndexOutOfBoundsException_5", bundle)
            Logger.log(Log.ERROR, "event IndexOutOfBoundsException_5", "AgentReport", false)
            null
        } else {
            fitnessPlanWithAll.fitnessBarList[barIndex]
        }
        // Minutes become milliseconds; for example, 5 minutes gives 300000.
        barDownTimeRemaining = (bar?.minute ?: 0) * 60 * 1000L
        // When bar is null the lookup uses key 0, which holds the details whose barId was null.
        val spentTime = barDurationMap[bar?.id ?: 0L]
            ?: 0L
        // The subtraction only happens when time is left. For example, 300000 - 120000 leaves
        // 180000, but a spent time of 400000 keeps the full 300000.
        if (barDownTimeRemaining > spentTime) {
            barDownTimeRemaining -= spentTime
        }

        if (goType == GoType.PLAN_OUT) {
            altitude = fitnessGoWithAll.fitnessGoDetailsList.last().altitude
            // Appends to the existing path lists in detail order, so pathPoints[i] and
            // pathTimes[i] stay paired; missing coordinates become 0.0.
            fitnessGoWithAll.fitnessGoDetailsList.forEach {
                pathPoints.add(
                    LatLng(
                        it.latitude ?: 0.0,
                        it.longitude ?: 0.0
                    )
                )
                pathTimes.add(it.curDuration)
            }
        }
    } else {
        // With no details recorded, recovery starts at the first bar with its full length.
        barIndex = 0
        val bar: FitnessBarEntity? = if (fitnessPlanWithAll.fitnessBarList.size <= 0) {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent("IndexOutOfBoundsException_6", bundle)
            Logger.log(Log.ERROR, "event IndexOutOfBoundsException_6", "AgentReport", false)
            null
        } else {
            fitnessPlanWithAll.fitnessBarList[barIndex]
        }
        barDownTimeRemaining = (bar?.minute ?: 0) * 60 * 1000L
    }

    created = true
    goState = GoState.RUNNING

    // The timer must start after barDownTimeRemaining is final, since it counts down from that
    // value.
    scheduleDownTimer(barDownTimeRemaining)

    observeStepEvents()

    if (isMedicalCareTemRun) {
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(FitnessRecoverEvent(true), FitnessRecoverEvent::class.java.name)
    }
}
