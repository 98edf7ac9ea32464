/*
 * Shows the drink-water reminder when the base strategy approves and the current time falls within
 * 30 minutes after an enabled reminder time that the last push for this entity has not yet passed.
 * Each stored reminder is reduced to its hour and minute and placed on today's date before the
 * window check. Users with no drink-water records who have never used the feature get no push.
 * After the notification is shown on the main thread, the push time is saved, which closes the
 * window for that slot.
 */
package app.push.impl

import android.util.Log
import app.notification.push.PushSource
import app.notify.WaterNotification
import app.prefs.AppPreferences
import app.util.date.DateUtils
import logging.Logger
import clock.Clock2
import com.frame.work.base.Ktx
import com.norbefen.db.SQLDatabase
import com.norbefen.model.DrinkWaterTime
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WaterImpl : PushStrategy() {

    override suspend fun execute(pushSource: PushSource, startTs: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.execute(pushSource, startTs)
        if (!pair.first) {
            return pair
        }
        val entity = pair.second ?: return pair

        val now: Long = Clock2.now()
        val timeGap = TimeUnit.MINUTES.toMillis(30)
        val lastSendTime = getLastPushTime(entity.id);
        val tmpDrinkWaterArray = ArrayList<DrinkWaterTime>()
        AppPreferences.userWaterTimes.forEach { drinkTime ->
            if (drinkTime.isOn) {
                val hour = DateUtils.getHourOfDayFromDate(Date((drinkTime.time)))
                val minute = DateUtils.getMinuteOfHour(drinkTime.time)
                val timeSetupDate = DateUtils.setTimeOfDay(hour, minute, now)
                // Example: a 14:00 reminder matches from 14:00 to 14:30 inclusive; a push at 14:10
                // saves 14:10 as the last time, so 14:00 is no longer later and the slot stays
                // quiet.
                if (now in timeSetupDate..(timeSetupDate + timeGap) && timeSetupDate > lastSendTime) {
                    tmpDrinkWaterArray.add(drinkTime)
                }
            }
        }
        if (tmpDrinkWaterArray.size > 1) {
            tmpDrinkWaterArray.sortWith(WaterTimeComparator())
        }

        if (tmpDrinkWaterArray.isEmpty()) {
            return Pair(false, entity)
        }

        // 没有喝水记录且未使用过该功能时不推送
        val drinkWaterDao = SQLDatabase.getInstance().drinkWaterDao()
        val newScTime = drinkWaterDao.count()
        if (newScTime.toInt() == 0 && !AppPreferences.usedWater) {
            Logger.log(Log.ERROR, "没有使用过该功能，不做推送 ${getPushType().funName}", "StepNotifyPush", false)
            return Pair(false, entity)
        }

        withContext(Dispatchers.Main) {
            WaterNotification(Ktx.appContext).show(getPushType(), entity, buildTag(entity), true)
        }
        saveLastPushTime(entity.id);
        return pair
    }

    override fun getPushType(): PushType {
        return PushObject.WATER_REWIND
    }

    override fun getMinInterval(): Long {
        return TimeUnit.MINUTES.toMillis(1)
    }
}
