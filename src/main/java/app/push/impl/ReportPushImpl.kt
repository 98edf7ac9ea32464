/*
 * Shows the step report notification once the base PushStrategy allows it, optionally limited to a
 * user-set time window, with step details for the date 24 hours before now. The data is loaded
 * first, then the ReportNotification is built and shown on the main thread. The push time is saved
 * only after the notification is shown.
 */
package app.push.impl

import app.notification.push.PushSource
import app.notify.ReportNotification
import app.prefs.AppPreferences
import clock.Clock2
import app.util.date.DateUtils
import com.frame.work.base.Ktx
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.ui.viewmodel.StepViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit

class ReportPushImpl : PushStrategy() {

    override suspend fun execute(source: PushSource, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.execute(source, time)
        if (!pair.first) return pair
        val pushEntity = pair.second ?: return pair

        // When startTime is 0, the window comes from AppPreferences: only the hour and minute of
        // each stored timestamp are kept and applied to today. For example, with a window of 08:30
        // to 21:00 and now at 22:15, end is earlier than now, so nothing is sent and false is
        // returned.
        if (pushEntity.startTime == 0L) {
            val start = DateUtils.setTimeOfDay(
                hour = DateUtils.getHourOfDayFromDate(Date(AppPreferences.reportActRemindStart)),
                minute = DateUtils.getMinuteOfHour(AppPreferences.reportActRemindStart),
                originalTimestamp = Clock2.now()
            )
            val end = DateUtils.setTimeOfDay(
                hour = DateUtils.getHourOfDayFromDate(Date(AppPreferences.reportActRemindEnd)),
                minute = DateUtils.getMinuteOfHour(AppPreferences.reportActRemindEnd),
                originalTimestamp = Clock2.now()
            )
            if (start>Clock2.now()||end<Clock2.now()) return Pair(false, pushEntity)
        }


        // Date 24 hours before now
        val firstData  = DateUtils.formatMillisByPattern(
            Clock2.now() - TimeUnit.HOURS.toMillis(24),
            DateUtils.datePattern
        )
        val stepViewModel = StepViewModel()
        val data = stepViewModel.loadDetailsPageData(firstData)
        withContext(Dispatchers.Main) {
            val reportNotification = ReportNotification(
                Ktx.app,
                pushEntity,
                data
            )
            reportNotification.show(
                pushType = getPushType(),
                ploy = pushEntity,
                channelId = buildTag(pushEntity),
                isSystemDefine = true
            )
        }
        saveLastPushTime(pair.second?.id ?: 0)
        return pair
    }

    override fun getPushType(): PushType {
        return PushObject.REPORT
    }
}
