/*
 * Shows the heart-rate measurement reminder and, after each normal reminder, allows one follow-up
 * at least ten minutes later. execute lets the base PushStrategy decide first, then picks a normal
 * or follow-up push, shows a MeasureNotification on the main thread and records the push.
 * waitSupplementTime links runs together: a normal push stores the current time, while a follow-up
 * or reset stores 0.
 */
package app.push.impl

import android.util.Log
import logging.Logger
import app.notification.push.PushSource
import app.notify.MeasureNotification
import clock.Clock2
import app.util.date.DateUtils
import com.frame.work.base.Ktx
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class HeartRatePushImpl : PushStrategy() {

    override fun reset() {
        setWaitSupplementTime(0L)
    }

    //等待补测的时间
    @JvmField
    var waitSupplementTime: Long = try {
        // Reads the value that setWaitSupplementTime writes under the same key, so a pending
        // follow-up survives restarts; a missing key reads as 0, meaning none is pending.
        MMKV.defaultMMKV().decodeLong(javaClass.simpleName + "_wait_supplement")
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }

    override suspend fun execute(source: PushSource, time: Long): Pair<Boolean, PloyEntity?> {
        var hasSupplementTag = false
        val pair = super.execute(source, time)
        // Follow-up case: a reminder is pending, ten minutes have passed since it, and the base
        // strategy declined this slot. For example, a normal push at 09:00 and a check at 09:10
        // with pair.first false gives a follow-up.
        if (waitSupplementTime != 0L && Clock2.now() - waitSupplementTime >= TimeUnit.MINUTES.toMillis(
                10
            ) && !pair.first
        ) {
            hasSupplementTag = true
        }
        val pushEntity = pair.second
        if (!pair.first && !hasSupplementTag) return pair
        if (pushEntity == null) return pair
        // A follow-up skips the once-per-day check, because the normal push earlier that day
        // already saved the last push time.
        if (DateUtils.isSameDay(getLastPushTime(pushEntity.id), Clock2.now()) && !hasSupplementTag) {
            Logger.log(
                Log.ERROR,
                "该时间段 已经推送过了 ${getPushType().funName}",
                "StepNotifyPush",
                false
            )
            return Pair(false, pushEntity)
        }
        val startTime =
            DateUtils.startOfDay(Clock2.now()) + pushEntity.startTime * 1000
        withContext(Dispatchers.Main) {
            val measureNotification = MeasureNotification(
                Ktx.app,
                startTime,
                hasSupplementTag
            )
            measureNotification.show(
                pushType = getPushType(),
                ploy = pushEntity,
                channelId = buildTag(pushEntity),
                isSystemDefine = true
            )
        }
        saveLastPushTime(pushEntity.id)
        // Gives one follow-up per normal push: a normal push stores the time to wait from, and the
        // follow-up clears it so no second follow-up fires.
        if (!hasSupplementTag) {
            setWaitSupplementTime(Clock2.now())
        } else {
            setWaitSupplementTime(0L)
        }
        return Pair(true, pushEntity)
    }

    override fun getPushType(): PushType {
        return PushObject.HEARTRATE
    }

    override fun getMinInterval(): Long {
        return TimeUnit.MINUTES.toMillis(1)
    }

    // Keeps the value in memory and persists it to MMKV
    fun setWaitSupplementTime(time: Long) {
        waitSupplementTime = time
        val key = javaClass.simpleName + "_wait_supplement"
        try {
            MMKV.defaultMMKV().encode(key, waitSupplementTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
