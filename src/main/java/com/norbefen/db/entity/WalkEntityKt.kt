/*
 * Adds steps to the running total for one hour of the current day. It looks up the row for the
 * yyyy-MM-dd date and hour, creates it or adds to it, writes it back through the DAO, logs it,
 * then posts an achievement refresh event. Repeated calls within the same hour therefore add to
 * one total.
 */
package com.norbefen.db.entity

import android.util.Log
import clock.Clock2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import app.prefs.AppPreferences as Constant
import app.util.date.DateUtils
import app.event.AchieveRefreshEvent
import logging.Logger
import java.util.Date

fun WalkDao.insert(stepCount: Int, step: Int, hour: Int = -1) {
    // Zero or negative increments return before any write, log or event.
    if (step <= 0) return
    val currentTimestamp = Clock2.currentTimeMillis()
    val tempDate = Date(currentTimestamp)
    val yyyyMMdd = DateUtils.formatDate("yyyy-MM-dd", tempDate)
    val yyyyMM = DateUtils.formatDate("yyyy-MM", tempDate)
    // 整点加步数
    val hourOfDay =
        if (hour == -1) {
            DateUtils.getHourOfDayFromDate(tempDate)//0-23
        } else {
            hour
        }
    // Only the first matching row is used.
    var walkData = queryStep(yyyyMMdd, hourOfDay).firstOrNull()
    if (walkData == null) {
        // 走路数据为空
        walkData = WalkEntity(
                month = yyyyMM,
                date = yyyyMMdd,
                hour = hourOfDay,
                step = step,
                targetSteps = Constant.targetSteps,
                updateTime = currentTimestamp
            )

    } else {
        // 走路数据不为空
        walkData.updateTime = currentTimestamp
        // Accumulates rather than replaces: 120 stored plus 30 gives 150.
        walkData.step = walkData.step + step
        // The target is refreshed from preferences on every write.
        walkData.targetSteps = Constant.targetSteps

    }
    // Keeps the first returned id; whether an existing row is overwritten depends on WalkDao's
    // insert conflict strategy.
    val insertItemId: Long = insert(walkData!!)[0]
    Logger.log(Log.ASSERT, "Walk insert $insertItemId  $walkData", null, false)
    val event = AchieveRefreshEvent()
    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
    core.postEvent(event, AchieveRefreshEvent::class.java.name)
}
