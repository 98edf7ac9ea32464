/*
 * Rebuilds daily step achievements from stored walk history and fills in the sign record. If no
 * daily step records were loaded, it makes one zeroed record per levelMap entry, credits each
 * day's total to every level it meets, and saves the list. Then, while continuousDays is 0, it
 * sets allDays from the install date and writes the sign record back.
 */
package app.achieve

import android.util.Log
import app.achieve.AchieveData.DailyStep
import logging.Logger
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import clock.Clock2
import com.norbefen.db.SQLDatabase
import kotlin.math.max

/**
 * 成就数据初始化：首次运行时根据历史步数补算每日步数成就，并初始化签到数据
 */
suspend fun AchieveInitCoroutine(
) {
    Logger.log(Log.ERROR, "init", "AchieveRepository", false)

    if (AchieveData.dailyStepList.isEmpty()) {
        val stepList = ArrayList<DailyStep>()
        AchieveData.levelMap.values.forEach {
            stepList.add(DailyStep(it.level))
        }
        val walkList = SQLDatabase.getInstance().walkDao()
            .queryDateSteps(0, Clock2.currentTimeMillis())
        if (walkList.isNotEmpty()) {
            // Order matters here, because lastReachDate keeps the time of the last day processed.
            walkList.reversed()
        } else {
            walkList
        }.forEach { day ->
            // 从小到大区间，看能达成几个级别
            (AchieveData.levelMap.values).filter {
                //该天步数>=x级目标，这天有资格达成该等级
                day.totalStep >= it.steps
            }.forEach {
                stepList.filter { step ->
                    // 找到等级对等的成就
                    it.level == step.level
                }.let { steps ->
                    steps.firstOrNull()
                }?.apply {
                    count++
                    lastReachDate = day.time
                }
            }
        }
        AchieveData.saveDailySteps(stepList)
    }

    // 签到数据初始化
    AchieveData.signData.let { data ->
        if (data.continuousDays == 0) {
            AppPreferences.apply {
                // If daysBetweenIgnoringTime reports 5 days since install, allDays is 4; an
                // install on the same day gives -1, which is clamped to 0.
                data.allDays = max(
                    0,
                    DateUtils.daysBetweenIgnoringTime(getAppFirstInstallTime(), Clock2.currentTimeMillis()).toInt() - 1
                )
            }
            AchieveData.signData = data
            MmkvHolder.putObject(data, "AchieveData_SignData", false)
        }
    }
}
