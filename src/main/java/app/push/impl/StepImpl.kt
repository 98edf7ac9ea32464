/*
 * Decides whether and how to show the daily step push once the base strategy approves it,
 * returning the base pair when shown and (false, entity) when silent. Without activity-recognition
 * permission a plain step notification is shown. With it, today's steps become a percentage of
 * AppPreferences.targetSteps, which picks the text, button, icon and whether a gold notification
 * is used. The last progress and its send time are kept in MmkvHolder, so gold pushes fire only on
 * the first crossing of 50% and of 100% each day.
 */
package app.push.impl

import android.Manifest
import android.util.Log
import app.notification.push.PushSource
import app.notify.CommonNotification
import app.notify.StepNotification
import app.notify.StepProNotification
import app.prefs.AppPreferences
import app.step.StepCountControl
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import logging.Logger
import permission.PermissionChecker
import clock.Clock2
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StepImpl : PushStrategy() {

    override suspend fun execute(pushSource: PushSource, startTs: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.execute(pushSource, startTs)
        // A refusal or a missing entity from the base strategy is passed back unchanged, before
        // any local state is written.
        if (!pair.first) {
            return pair
        }
        val entity = pair.second ?: return pair

        val currentTime = Clock2.now()
        MmkvHolder.putLong(Clock2.now(), "Step_Last_Pro_Time_achieve", false)
        val isGranted =
            PermissionChecker.isGranted(Ktx.appContext, Manifest.permission.ACTIVITY_RECOGNITION)
        // Without the permission the progress logic is skipped and StepNotification is shown on
        // the main thread.
        if (!isGranted) {

            withContext(Dispatchers.Main) {
                StepNotification(Ktx.appContext)
                    .show(getPushType(), entity, buildTag(entity), true)
            }
        } else {
            // The shared counter is created lazily on first use; the same check repeats before the
            // gold notification.
            if (StepCountControl.instance == null) {
                StepCountControl.instance = StepCountControl()
            }
            val todaySteps = StepCountControl.instance!!.getTodaySteps()
            // Percentage of the daily goal as a float: 3000 steps against a 6000 target gives
            // 50.0, and values above 100 are possible.
            val progress = 100 * (todaySteps / AppPreferences.targetSteps.toFloat())
            val lastProgress = MmkvHolder.getLong(0L, "Step_Last_Pro", false)
            val lastSendPush = MmkvHolder.getLong(0L, "Step_Last_Pro_Time", false)
            val lastSendPushAchieve = MmkvHolder.getLong(0L, "Step_Last_Pro_Time_Achieve", false) // 最后一次提醒时间
            val sentToday = DateUtils.isSameDay(lastSendPush, currentTime)
            // Progress stored on an earlier day counts as 0, so each day's first crossing of 50%
            // or 100% earns gold again.
            val lastDayProgress = if (sentToday) lastProgress else 0L
            Logger.log(
                Log.ERROR,
                "步数-当前步数 $todaySteps,进度：$progress,上一次进度：$lastDayProgress",
                "StepNotifyPush",
                false
            )
            var hasGold = false
            //步数提醒
            var text = ""
            var buttonText = 0
            var icon = 0
            if (progress <= 0) {
                hasGold = false
                text = Ktx.appContext.getString(R.string.App_Push_Step_Pro_0)
                buttonText = R.string.App_Fitness33
                icon = R.drawable.step_count_img_1141
            } else if (progress < 50) {
                hasGold = false
                text = Ktx.appContext.getString(R.string.App_Push_Step_Pro_1, "$todaySteps")
                buttonText = R.string.App_Running27

                icon = R.drawable.step_count_img_1121
                // Ordinary progress pushes are dropped while fewer than showExpire minutes have
                // passed since the achieve timestamp, but the push time is still saved.
                if ((Clock2.now() - lastSendPushAchieve) < TimeUnit.MINUTES.toMillis(entity.showExpire.toLong())) {
                    saveLastPushTime(entity.id)
                    return Pair(false, entity)
                }
            } else if (progress >= 50 && progress < 60) { //金币推送
                // Gold only when today's last stored progress was below 50, e.g. last 42 and now
                // 55; otherwise this band reuses the ordinary progress text.
                if (lastDayProgress < 50) { //首次再达到50%
                    hasGold = true
                    text = Ktx.appContext.getString(R.string.App_Push_Step_Pro_2)
                    buttonText = R.string.step_count_PushSteps3
                    icon = R.drawable.step_count_img_1121
                } else {
                    text = Ktx.appContext.getString(R.string.App_Push_Step_Pro_3, "$todaySteps")
                    icon = R.drawable.step_count_img_1121
                    buttonText = R.string.App_Running27

                }
            } else if (progress >= 60 && progress < 100) {
                hasGold = false
                text = Ktx.appContext.getString(R.string.App_Push_Step_Pro_3, "$todaySteps")
                buttonText = R.string.App_Running27

                icon = R.drawable.step_count_img_1121
                if ((Clock2.now() - lastSendPushAchieve) < TimeUnit.MINUTES.toMillis(entity.showExpire.toLong())) {
                    saveLastPushTime(entity.id)
                    return Pair(false, entity)
                }
            } else if (progress >= 100) {  //大金币推送
                // At or past the goal, only the first push after crossing 100 today is shown;
                // later ones return without saving a push time.
                if (lastDayProgress < 100) {
                    hasGold = true
                    text = Ktx.appContext.getString(R.string.App_Push_Step_Pro_4, "$todaySteps")
                    buttonText = R.string.step_count_Push_Report
                    icon = R.drawable.step_count_img_1050
                } else {
                    return Pair(false, entity)
                }
            } else {
                // Reached only when progress is NaN, such as zero steps against a zero target,
                // because every comparison above is false for NaN.
                return Pair(false, entity)
            }
            // Progress is truncated when stored, so 57.9 becomes 57; with the send time it feeds
            // lastDayProgress on the next run.
            MmkvHolder.putLong(progress.toLong(), "Step_Last_Pro", false)
            MmkvHolder.putLong(Clock2.now(), "Step_Last_Pro_Time", false)
            withContext(Dispatchers.Main) {
                // Ordinary pushes go out with isHang cleared on a copy of the entity, while gold
                // pushes keep the entity's isHang.
                if (!hasGold) {
                    val copyPloy = entity.copy()
                    copyPloy.isHang = 0
                    CommonNotification(
                        Ktx.appContext, icon, text,
                        buttonText
                    ).show(getPushType(), copyPloy, buildTag(entity), true)
                } else {
                    val copyPloy = entity.copy()

                    copyPloy.isHang = entity.isHang
                    val pushTypeNew = getPushType().copy()
                    // funName is set on the result of copy(), not on PushObject.STEP itself,
                    // naming the full or half gold event.
                    pushTypeNew.funName =
                        if (progress >= 100f) "FullGoldSteps" else "HalfGoldSteps"

                    if (StepCountControl.instance == null) {
                        StepCountControl.instance = StepCountControl()
                    }
                    StepProNotification(Ktx.appContext,
                        StepCountControl.instance!!.getTodaySteps()).show(pushTypeNew, copyPloy, buildTag(entity), true)
                }
            }
        }
        saveLastPushTime(entity.id)
        return pair
    }

    override fun getPushType(): PushType {
        return PushObject.STEP
    }
}
