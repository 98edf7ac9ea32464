/*
 * Decides whether a step-report push fires and, if so, shows it. The base PushStrategy check runs
 * first. When the ploy has no start time, delivery is limited to today's reminder window, built
 * from the stored start and end preferences. Inside that window, today's step count is read, the
 * notification is shown on the main thread and the push time is saved under the ploy id.
 */
package app.push.impl

import app.notification.push.PushSource
import app.notify.ReportTodayNotification
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.util.date.DateUtils
import clock.Clock2
import com.frame.work.base.Ktx
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportProPush : PushStrategy() {

    override suspend fun execute(source: PushSource, fireTime: Long): Pair<Boolean, PloyEntity?> {
        val result = super.execute(source, fireTime)
        if (result.first) {
            val ploy = result.second ?: return result
            // 未设置开始时间时，只在提醒时间段内推送
            if (ploy.startTime == 0L) {
                // Only the hour and minute of the stored start are kept and placed on the current
                // day, so a stored 08:30 becomes 08:30 today whatever date it was saved with.
                val start = DateUtils.setTimeOfDay(
                    DateUtils.getHourOfDayFromDate(Date(AppPreferences.reportProActRemindStart)),
                    DateUtils.getMinuteOfHour(AppPreferences.reportProActRemindStart),
                    Clock2.now()
                )
                val end = DateUtils.setTimeOfDay(
                    DateUtils.getHourOfDayFromDate(Date(AppPreferences.reportProActRemindEnd)),
                    DateUtils.getMinuteOfHour(AppPreferences.reportProActRemindEnd),
                    Clock2.now()
                )
                // Both bounds are inclusive: a push fired exactly at the start or end minute still
                // passes.
                val beforeStart = start > Clock2.now()
                val afterEnd = end < Clock2.now()

                if (beforeStart || afterEnd) {  // 最早开始时间  最后结束时间
                    // False is returned with the ploy still attached, and nothing is shown or
                    // saved.
                    return Pair(false, ploy)
                }
            }

            // The shared StepCountControl is created here if none exists yet, so the step read
            // below always has an instance.
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            StepCountControl.instance!!.apply {
                val step = this.getTodaySteps()
                // Only the display is moved to the main dispatcher; the step count was read on the
                // caller's context.
                withContext(Dispatchers.Main) {
                    ReportTodayNotification(Ktx.app, ploy, step).apply {
                        show(
                            getPushType(),
                            ploy,
                            buildTag(ploy),
                            isSystemDefine = true
                        )
                    }
                }
                // The push time is saved only after the notification is shown.
                saveLastPushTime(ploy.id)
            }
        }
        // The base result is returned unchanged, whether the push was delivered or the base check
        // failed.
        return result
    }

    override fun getPushType(): PushType = PushObject.STEP_PRO

}
