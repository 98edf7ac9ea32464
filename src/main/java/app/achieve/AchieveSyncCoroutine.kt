/*
 * Brings local achievement progress in line with the server once, skipping all work when the
 * Achieve_Synced flag is already true. It fetches the server state and then, in turn, rebuilds the
 * total step count in StepCountControl, builds the daily step list when none is cached, and raises
 * the sign-in data if the server is ahead. The flag is written only after all three steps, so an
 * error response or a missing achieve body returns early and leaves the sync to run again on a
 * later call.
 */
package app.achieve

import android.util.Log
import app.core.ApiResult
import logging.Logger
import app.network.ApiClient
import app.step.StepCountControl
import clock.Clock2
import app.util.date.MmkvHolder
import com.norbefen.network.entity.resp.AchieveResp
import com.tencent.mmkv.MMKV
import kotlin.math.max

suspend fun syncServer() {
    if (MmkvHolder.getBoolean("Achieve_Synced", false)) {
        return
    }

    Logger.log(Log.ERROR, "syncServer 1", "AchieveRepository", false)

    // Fetch the achievement state from the server
    val resp: ApiResult<AchieveResp> = ApiClient.requestData { getAchieve() }

    if (resp.error != null) {
        return
    }

    val achieve = resp.value?.achieve ?: return
    val serverLevel = achieve.level

    Logger.log(Log.ERROR, "syncServer $achieve", "AchieveRepository", false)

    // 同步step数据（totalStep）
    if (serverLevel > 0) {
        // Takes the last step level whose level is at most the server level, so a server level
        // between two table levels falls back to the lower one.
        val currentLevel = AchieveData.stepLevels.lastOrNull { it.level <= serverLevel }
        if (currentLevel != null) {
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            // The total is first set to the reached level's steps so that the search for the next
            // level below compares against it.
            StepCountControl.instance!!.saveTotalStep(currentLevel.steps)
            val nextLevel =
                AchieveData.stepLevels.firstOrNull {
                    if (StepCountControl.instance == null) {
                        StepCountControl.instance = StepCountControl()
                    }
                    it.steps > StepCountControl.instance!!.totalStep
                }
            if (nextLevel != null) {
                var totalStep = currentLevel.steps
                val levelStep = nextLevel.steps - currentLevel.steps
                // A negative rate is clamped to zero, so the total never drops below the reached
                // level's steps.
                val rate = max(achieve.levelRate, 0)
                // Place the total between the reached level and the next one by the server's progress rate
                val currentTotalStep = rate / 100f * levelStep + totalStep
                if (StepCountControl.instance == null) {
                    StepCountControl.instance = StepCountControl()
                }
                StepCountControl.instance!!.saveTotalStep(currentTotalStep.toInt())
            }
        }
    }


    // 同步daily step数据
    Logger.log(Log.ERROR, "syncServer dailyStepCache ${AchieveData.dailyStepList}", "AchieveRepository", false)
    // The daily list is built only when nothing is cached, so a local list is never overwritten by
    // server data.
    if (AchieveData.dailyStepList.isEmpty()) {
        val list = mutableListOf<AchieveData.DailyStep>()
        AchieveData.levelMap.values.forEach { level ->
            list.add(AchieveData.DailyStep(level.level))
        }
        // Each server entry updates the last list entry whose level is at most its own. Entries at
        // or below the current daily level are also stamped as reached now.
        achieve.dailyStepLight?.forEach { reached ->
            list.lastOrNull { it.level <= reached.level }?.let { daily ->
                daily.count = reached.count
                if (daily.level <= achieve.dailyStepLevel) {
                    daily.lastReachDate = Clock2.now()
                }
            }
        }

        val currentDaily = list.lastOrNull { it.level == achieve.dailyStepLevel }
        val currentLevel =
            AchieveData.levelMap.values.lastOrNull { it.level <= (currentDaily?.level ?: 0) }
        val nextLevel =
            AchieveData.levelMap.values.firstOrNull { it.level > (currentLevel?.level ?: 0) }
        if (nextLevel != null) {
            val levelStep = max(achieve.dailyStepRate, 0)
        }
        AchieveData.saveDailySteps(list)
    }

    // 签到数据同步（仅当服务端更高时同步）
    val signData = AchieveData.signData
    // Sign-in fields are replaced only when the server level is higher, so local progress that is
    // equal or ahead is kept.
    if (achieve.signLevel > signData.currentLevel) {
        signData.currentLevel = achieve.signLevel
        signData.continuousDays = achieve.signDays
        signData.allDays = achieve.activeDays
        if (achieve.todayActive == 1) {
            signData.lastSignTime = Clock2.now()
        }
    }

    // If writing the flag fails, the error is only printed, sign() still runs and the sync can
    // repeat later.
    try {
        val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
        mmkv.encode("Achieve_Synced", true)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    AchieveRepository.sign()
}
