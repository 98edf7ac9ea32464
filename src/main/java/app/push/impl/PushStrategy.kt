/*
 * Base gate for push notifications. execute picks the ploy config that matches the push type and
 * source, rejects the push unless each rule passes, and returns whether to show it along with the
 * config used. Subclasses override getPushType and may override getMinInterval. They call
 * super.execute and, after showing, call saveLastPushTime, whose per-config, same-day value feeds
 * the showExpire check. On success execute also creates the notification channel named by
 * buildTag.
 */
package app.push.impl

import android.util.Log
import androidx.core.app.NotificationManagerCompat
import logging.Logger
import app.notification.push.PushControl
import app.notification.push.PushSource
import app.prefs.AppPreferences
import clock.Clock2
import app.util.date.DateUtils
import com.frame.work.base.Ktx
import com.norbefen.StepApp
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.tencent.mmkv.MMKV
import notification.push.NotificationHelper
import java.util.concurrent.TimeUnit

open class PushStrategy {
    open fun getPushType(): PushType = PushObject.None

    /**
     * Zero means the config's otherShowExpire minutes are used instead.
     */
    open fun getMinInterval(): Long = 0

    open fun reset() {

    }

    /**
     * @return 第1个值代表是否可以显示推送，第2个值为命中的推送策略
     */
    open suspend fun execute(source: PushSource, lastPushTime: Long): Pair<Boolean, PloyEntity?> {
        val pushType = getPushType()
        // The shared config list is copied under the PushControl lock; any exception gives no
        // config and a false result.
        val config = synchronized(PushControl) {
            try {
                val curConfigs = ArrayList(PushControl.ployConfig)
                val pushTypeIds = curConfigs
                    .filter { it.pushType == pushType.id }
                    .filter { PushControl.checkCondition(it.screenStatus,source) }

                val filter = pushTypeIds
                    .find {
                        val now = Clock2.currentTimeMillis()
                        // startTime and endTime are seconds after midnight, so startTime 28800 is
                        // 08:00. If no window holds now, the first matching config is still
                        // returned and is rejected later by the window check.
                        val start = DateUtils.startOfDay(now) + it.startTime * 1000
                        val end = DateUtils.startOfDay(now) + it.endTime * 1000
                        (now in start..end) || it.startTime == 0L
                    }?.also {
                        Logger.log(Log.ERROR, "命中推送策略:$it", "StepNotifyPush", false)
                    }
                filter ?: pushTypeIds.firstOrNull()
            } catch (e: Exception) {
                null
            }
        } ?: return false to null
        if (!config.isEffect()) return false to config

        val now = Clock2.currentTimeMillis()
        val lastPushInterval = now - lastPushTime

        // For example, otherShowExpire 30 requires 1,800,000 ms since the lastPushTime supplied by
        // the caller.
        val minInterval = getMinInterval().let { if (it == 0L) TimeUnit.MINUTES.toMillis(config.otherShowExpire.toLong()) else it }
        if (lastPushInterval < minInterval) {
            return false to config
        }

        StepApp.service.onForeground()

        //是否第一天生效
        if (config.firstDayEffect == 0) {
            //当前是否是首次安装的那天
            val isInstallFirstDay = DateUtils.isSameDay(
                now,
                AppPreferences.appFirstInstallTime
            )
            // firstDayEffect 0 blocks pushes on the same calendar day as the first install.
            if (isInstallFirstDay) {
                return false to config
            }
        }

        //检查推送条件
        if (!PushControl.checkCondition(config.screenStatus,source)) {
            return false to config
        }

        //判断是否展示通知
        if (this !is WaterImpl) {
            //判断推送时间段
            val startTime = DateUtils.startOfDay(now) + config.startTime * 1000
            val endTime = DateUtils.startOfDay(now) + config.endTime * 1000
            // WaterImpl skips this check; other types need startOfDay + startTime ≤ now ≤
            // startOfDay + endTime.
            if (now < startTime || now > endTime) return false to config
        }
        // getLastPushTime returns 0 for a time from an earlier day, so the showExpire gap only
        // applies within one day.
        val lastShowInterval = now - getLastPushTime(config.id)
        if (lastShowInterval < TimeUnit.MINUTES.toMillis(config.showExpire.toLong())) {
            Logger.log(Log.ERROR, "拒上次显示 ${pushType.funName} 不足${config.showExpire} 分钟，还差${(TimeUnit.MINUTES.toMillis(config.showExpire.toLong()) - lastShowInterval)/(TimeUnit.MINUTES.toMillis(1)).toFloat()}分钟 ", "StepNotifyPush", false)
            return false to config
        }

        // The channel id encodes the light, sound and vibrate flags, because Android fixes a
        // channel's sound and vibration once it is created.
        val channelId = buildTag(config)
        NotificationHelper.createNotificationChannel(
            Ktx.app,
            channelId,
            pushType.funName,
            NotificationManagerCompat.IMPORTANCE_HIGH,
            config.needSound == 0, config.needVibrate == 1, config.lightScreen == 1, true
        )
        return true to config
    }

    /**
     * For example, lightScreen 1, needSound 0 and needVibrate 1 give funName + "_l1_s0_v1".
     */
    fun buildTag(config: PloyEntity) =
        getPushType().funName + "_l${config.lightScreen}_s${config.needSound}_v${config.needVibrate}"

    fun saveLastPushTime(id: Int) {
        // Keyed by push type name and config id, so each config tracks its own last show.
        val key = "Push_last_push_time_${getPushType().funName}_$id"
        val now = Clock2.currentTimeMillis()
        try {
            MMKV.defaultMMKV().encode(key, now)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLastPushTime(id: Int): Long {
        val key = "Push_last_push_time_${getPushType().funName}_$id"
        val lastPushTime = try {
            // A missing key decodes to 0, so the showExpire gap check passes.
            MMKV.defaultMMKV().decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        if (!DateUtils.isSameDay(lastPushTime, Clock2.currentTimeMillis())) return 0L
        return lastPushTime
    }
}
