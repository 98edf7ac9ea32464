/*
 * Tracks achievement progress in five kinds: step level, total distance, total sign days,
 * continuous sign days and daily steps. It derives the tier reached in each kind from
 * StepCountControl's step counts and AchieveData.signData. checkBePromoted compares those tiers
 * with the persisted AchieveData.lastLevel baseline. findMostAdvancedAchieve picks the unfinished
 * goal closest to completion, and report sends progress to the server with throttling. sign
 * records a daily sign-in, then calls report and checkBePromoted. Every path dereferences
 * StepCountControl.instance with !!, so it must exist before any call.
 */
package app.achieve

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.ext.AppScopes
import logging.Logger
import app.network.ApiClient
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.step.StepMetrics
import clock.Clock2
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.network.entity.req.ReportAchieveReq
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.activity.track.NorleZoActivity
import com.tencent.mmkv.MMKV
import eventbus.CustomFitnessEntranceClick
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.achieve.AchieveData.LastLevel

object AchieveRepository {
    /**
     * Returns the first kind, in the order Level, TotalDistance, TotalDays, SignDays, DailyStep,
     * whose current tier exceeds the stored baseline, or null if none does. When fromSign is true,
     * signType excludes one kind: 0 Level, 4 TotalDistance, 3 TotalDays, 2 SignDays, 1 DailyStep.
     * callback runs on every path, either at once or when the dialog is dismissed.
     */
    fun checkBePromoted(
        activity: AppCompatActivity? = null,
        showDialog: Boolean = true,
        fromSign: Boolean = false,
        signType: Int = -1,
        callback: (() -> Unit)? = null
    ): Triple<AchieveData.LevelKind, AchieveData.ALevel?, AchieveData.ADistance?>? {

        Logger.log(Log.ASSERT, "checkBePromoted == start", null, false)
        val lastLevel = AchieveData.lastLevel
        val currentLevel = getCurrentLevel()
        val km = StepMetrics.getDistanceKm(StepCountControl.instance!!.totalStep.toFloat())
        val miles = StepMetrics.getDistanceMiles(StepCountControl.instance!!.totalStep.toFloat())
        // findLast picks the highest tier reached, which relies on distanceLevels being in
        // ascending order. unitSystem 0 compares kilometres against distance; any other value
        // compares miles against britishDistance.
        val distanceLevel =
            AchieveData.distanceLevels.findLast { if (AppPreferences.unitSystem == 0) it.distance <= km else it.britishDistance <= miles }
        val signData = AchieveData.signData.copy()
        // Projects today's sign-in onto the copy, the same way sign() does, so the tiers already
        // count it. A last sign yesterday gives daysBetween 1 and extends the streak; a gap of two
        // days resets it to 1.
        if (fromSign && (DateUtils.isSameDay(signData.lastSignTime, Clock2.now()).not())) {
            signData.allDays++
            if (DateUtils.daysBetweenIgnoringTime(
                    AchieveData.signData.lastSignTime,
                    Clock2.now()
                ) == 1L
            ) {
                signData.continuousDays++
            } else {
                signData.continuousDays = 1
            }
        }
        val totalDayLevel =
            AchieveData.totalDayLevels.findLast { it.steps <= signData.allDays }
        val signDayLevel =
            AchieveData.signLevels.findLast { it.steps <= signData.continuousDays }
        val dailyStepLevel =
            AchieveData.levelMap.values.lastOrNull { it.steps <= StepCountControl.instance!!.getTodaySteps() }

        Logger.log(Log.ASSERT, "checkBePromoted " + lastLevel + " " + signData, null, false)
        // A baseline from an earlier day gets dailyStep 0, so daily step tiers can promote again
        // today. If its stored sign tier is below the current sign tier, signDays is set to 1.
        if (DateUtils.isSameDay(lastLevel.lastUpdateTime, Clock2.now()).not()) {
            lastLevel.dailyStep = 0
            if (lastLevel.signDays < (signDayLevel?.level ?: 0)) {
                lastLevel.signDays = 1
            }
        }
        // Only one kind is reported per call. Example: with fromSign and signType 2, a sign tier
        // rising from 3 to 4 is skipped, and the check falls through to DailyStep.
        val (promoteType, promoteLevel, promoteDistanceLevel) = if (currentLevel.level > lastLevel.level && (fromSign.not() || (fromSign && signType != 0))) {
            Triple(AchieveData.LevelKind.Level, currentLevel, null)
        } else if ((distanceLevel?.level
                ?: 0) > lastLevel.totalDistance && (fromSign.not() || (fromSign && signType != 4))
        ) {
            Triple(AchieveData.LevelKind.TotalDistance, null, distanceLevel)
        } else if ((totalDayLevel?.level
                ?: 0) > lastLevel.totalDays && (fromSign.not() || (fromSign && signType != 3))
        ) {
            Triple(AchieveData.LevelKind.TotalDays, totalDayLevel, null)
        } else if ((signDayLevel?.level
                ?: 0) > lastLevel.signDays && (fromSign.not() || (fromSign && signType != 2))
        ) {
            Triple(AchieveData.LevelKind.SignDays, signDayLevel, null)
        } else if ((dailyStepLevel?.level
                ?: 0) > lastLevel.dailyStep && (fromSign.not() || (fromSign && signType != 1))
        ) {
            Triple(AchieveData.LevelKind.DailyStep, dailyStepLevel, null)
        } else {
            Triple(null, null, null)
        }
        // When no dialog can be shown, the baseline is not updated. The same promotion is
        // therefore found again on the next call; sign() relies on this by passing showDialog =
        // false.
        if (!showDialog || activity == null || NorleZoActivity.isRunning) {
            callback?.invoke()
        } else if (promoteType != null) {
            AchieveGetDialog(
                promoteType,
                promoteLevel,
                promoteDistanceLevel,
                trackEvents = true,
                onDismissCallback = { callback?.invoke() }).show(activity.supportFragmentManager)
            // The new baseline stores all five current tiers, not only the promoted one. Other
            // kinds that rose at the same time are absorbed without their own dialog. It is
            // persisted under "AchieveData_LastLevel".
            AchieveData.lastLevel =
                LastLevel(
                    currentLevel.level,
                    dailyStepLevel?.level ?: 0,
                    signDayLevel?.level ?: 0,
                    totalDayLevel?.level ?: 0,
                    distanceLevel?.level ?: 0,
                    Clock2.now()
                ).apply {
                    MmkvHolder.putObject(this, "AchieveData_LastLevel", false)
                }
        } else {
            callback?.invoke()
        }
        Logger.log(Log.ASSERT, "checkBePromoted == end " + promoteType, null, false)
        // Non-null whenever a promotion was detected, even if no dialog was shown.
        return if (promoteType != null) Triple(
            promoteType, promoteLevel, promoteDistanceLevel
        ) else null
    }


    /**
     * Returns the kind, its integer percent toward the next target, and that target, or null when
     * every kind is complete. A percent of exactly 100 marks a kind with no next level, so those
     * entries are filtered out.
     */
    fun findMostAdvancedAchieve(): Triple<AchieveData.LevelKind, Int, Any?>? {
        val currentLevel = getCurrentLevel()
        val nextLevel = getNextLevel()
        // Measured within the current band. Example: current 5000, next 10000, total 7500 gives
        // (2500 / 5000) * 100 = 50.
        val stepPercent = if (nextLevel == null) {
            100
        } else ((StepCountControl.instance!!
            .totalStep - currentLevel.steps).toFloat() / (nextLevel.steps - currentLevel.steps) * 100).toInt()
        val dailyNextLevel =
            AchieveData.levelMap.values.find { it.steps > StepCountControl.instance!!.getTodaySteps() }
        // Unlike the step band, this is measured from zero. Example: 3000 steps today toward a
        // 5000 tier gives 60.
        val dailyPercent = if (dailyNextLevel == null) {
            100
        } else (StepCountControl.instance!!.getTodaySteps()
            .toFloat() / dailyNextLevel.steps * 100).toInt()
        // The next sign tier is found by level above signData.currentLevel. Its percent is
        // continuousDays over that tier's steps.
        val signDayNextLevel = AchieveData.signLevels.find { it.level > AchieveData.signData.currentLevel }
        val signDayPercent = if (signDayNextLevel == null) {
            100
        } else (AchieveData.signData.continuousDays.toFloat() / signDayNextLevel.steps * 100).toInt()
        val totalDayNextLevel =
            AchieveData.totalDayLevels.find { it.steps > AchieveData.signData.allDays }
        val totalDayPercent = if (totalDayNextLevel == null) {
            100
        } else (AchieveData.signData.allDays.toFloat() / totalDayNextLevel.steps * 100).toInt()

        val km = StepMetrics.getDistanceKm(StepCountControl.instance!!.totalStep.toFloat())
        val miles = StepMetrics.getDistanceMiles(StepCountControl.instance!!.totalStep.toFloat())

        val distanceNextLevel =
            AchieveData.distanceLevels.find { if (AppPreferences.unitSystem == 0) it.distance > km else it.britishDistance > miles }
        val distancePercent =
            if (distanceNextLevel == null) {
                100
            } else if (AppPreferences.unitSystem == 0)
                (km / distanceNextLevel.distance * 100).toInt()
            else (miles / distanceNextLevel.britishDistance * 100).toInt()

        val list = listOf(
            Triple(AchieveData.LevelKind.Level, stepPercent, nextLevel),
            Triple(AchieveData.LevelKind.DailyStep, dailyPercent, dailyNextLevel),
            Triple(
                AchieveData.LevelKind.TotalDistance, distancePercent, distanceNextLevel
            )
        ).filter { it.second != 100 }
        // page is the best of step, daily and distance, or null if all three are complete.
        val page = list.maxByOrNull { it.second }
        // page wins only if it is at least both sign percents, with a null page counting as 0.
        // Otherwise all five are compared. Example: page 70 and signDay 80 yields SignDays 80. On
        // ties, maxByOrNull keeps the first entry, so the sign kinds win.
        return if ((page?.second ?: 0) >= signDayPercent && (page?.second ?: 0) >= totalDayPercent) page else {
            listOf(
                Triple(AchieveData.LevelKind.SignDays, signDayPercent, signDayNextLevel),
                Triple(
                    AchieveData.LevelKind.TotalDays, totalDayPercent, totalDayNextLevel
                ),
                Triple(AchieveData.LevelKind.Level, stepPercent, nextLevel),
                Triple(AchieveData.LevelKind.DailyStep, dailyPercent, dailyNextLevel),
                Triple(
                    AchieveData.LevelKind.TotalDistance, distancePercent, distanceNextLevel
                )
            ).filter { it.second != 100 }.maxByOrNull { it.second }
        }
    }

    /**
     * Highest step level whose threshold is reached. Below every threshold it falls back to the
     * first level, so stepLevels must be non-empty.
     */
    fun getCurrentLevel(): AchieveData.ALevel {
        return AchieveData.stepLevels.findLast { it.steps <= StepCountControl.instance!!.totalStep }
            ?: AchieveData.stepLevels.first()
    }

    /**
     * Null once the top step level is reached.
     */
    fun getNextLevel(): AchieveData.ALevel? {
        return AchieveData.stepLevels.find { it.steps > StepCountControl.instance!!.totalStep }
    }

    /**
     * Set while a report request is in flight, so concurrent calls do not start a second one.
     */
    private var reporting = false
    private var lastReportTime = 0L //防止重复上报

    // v == 2 is skipped while the total step count differs by less than 1000 from the last reported one
    fun report(v: Int) {
        // Total step count at the last successful report. A failed read counts as 0, which lets a
        // v == 2 report through whenever the total is at least 1000.
        val lastReportStep =
            try {
                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).decodeInt("AchieveRepository_Report", 0)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        if(kotlin.math.abs(StepCountControl.instance!!.totalStep - lastReportStep) < 1000 && v == 2) {
            Logger.log(Log.ERROR, "report step margin less than 1000", "AchieveRepository", false)
            return
        }
        // At most one attempt per 10 minutes. lastReportTime is set before the request, so failed
        // attempts also start the wait. Both fields live only in memory.
        if (reporting.not() && (Clock2.now() - lastReportTime) >= TimeUnit.MINUTES.toMillis(10)) {
            reporting = true
            lastReportTime = Clock2.now()
            AppScopes.mainScope.launch {
                val nextLevel = getNextLevel()
                // The percent is 0 at the top step level, whereas findMostAdvancedAchieve uses 100
                // there.
                val stepPercent = if (nextLevel == null) {
                    0
                } else (StepCountControl.instance!!
                    .totalStep - getCurrentLevel().steps).toFloat() / (nextLevel.steps - getCurrentLevel().steps) * 100
                val levelBefore =
                    AchieveData.levelMap.values.lastOrNull { it.steps <= StepCountControl.instance!!.getTodaySteps() }
                val levelAfter =
                    AchieveData.levelMap.values.find  { it.steps > StepCountControl.instance!!.getTodaySteps() }
                // Measured from the previous daily tier, unlike findMostAdvancedAchieve. Example:
                // previous tier 5000, next tier 10000, 6000 today gives 20.
                val dailyPercent = if (levelAfter == null) {
                    0
                } else (StepCountControl.instance!!
                    .getTodaySteps() - (levelBefore?.steps ?: 0)).toFloat() / (levelAfter.steps - (levelBefore?.steps
                    ?: 0)) * 100

                Logger.log(Log.ERROR, "report ", "AchieveRepository", false)
                ReportAchieveReq(
                    v,
                    getCurrentLevel().level,
                    stepPercent.toInt(),
                    levelBefore?.level ?: 0,
                    dailyPercent.toInt()
                ).run {
                    try {
                    val result = ApiClient.requestData { reportAchieve(this@run) }
                    if (result.error == null) {
                        // Only a response with data stores the current total. That stored total is
                        // what resets the 1000-step gate for v == 2.
                        if (result.data != null) {
                            val lastReportStep =StepCountControl.instance!!.totalStep
                            try {
                                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("AchieveRepository_Report", lastReportStep)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Logger.log(Log.ERROR, "report success ${this@run}", "AchieveRepository", false)
                            reporting = false
                        }
                    }
                    val error = result.error
                    if (error != null) {
                        Logger.log(Log.ERROR, "report fail $error", "AchieveRepository", false)
                        reporting = false
                    }
                    } finally {
                        // Clears the flag whatever the outcome, including when the request throws.
                        reporting = false
                    }
                }
            }
        }
    }

    /**
     * Records at most one sign-in per calendar day by comparing against lastSignTime.
     */
    fun sign() {
        if (DateUtils.isSameDay(AchieveData.signData.lastSignTime, Clock2.now())) {
            return
        }
        AchieveData.signData.run {
            allDays++
            if (DateUtils.daysBetweenIgnoringTime(
                    lastSignTime,
                    Clock2.now()
                ) == 1L
            ) {
                Logger.log(Log.ERROR, "continuous sign", "AchieveRepository", false)
                continuousDays++
            } else {
                Logger.log(Log.ERROR, "not continuous sign", "AchieveRepository", false)
                continuousDays = 1
                // A broken streak also zeroes the signDays baseline and persists it, so streak
                // tiers can be awarded again as the new streak grows.
                AchieveData.lastLevel = AchieveData.lastLevel.apply { signDays = 0 }.apply {
                    MmkvHolder.putObject(this, "AchieveData_LastLevel", false)
                }
            }
            lastSignTime = Clock2.now()
            // last throws if no sign level has steps at or below continuousDays. Since
            // continuousDays is at least 1, signLevels needs a tier with steps of 1 or less.
            currentLevel = AchieveData.signLevels.last {
                it.steps <= continuousDays
            }.level
            AchieveData.signData = this
            MmkvHolder.putObject(AchieveData.signData, "AchieveData_SignData", false)
            // v == 1 is not subject to the 1000-step gate, only to the 10-minute throttle.
            report(1)
            // The sign-in is already stored, so fromSign stays false here. With showDialog false,
            // this only detects a pending promotion and leaves the baseline unchanged. The
            // entrance event is posted only when one is pending and launcherAppCount is above 1.
            if (checkBePromoted(null, false) != null && AppPreferences.launcherAppCount > 1) {
                val event = CustomFitnessEntranceClick()
                val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
                core.postEvent(event, CustomFitnessEntranceClick::class.java.name)
            }
        }
    }
}
