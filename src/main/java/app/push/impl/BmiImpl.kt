/*
 * Posts a BMI notification at most once per calendar day, after the parent strategy's execute
 * allows a push. It returns false with the entity when a push for this PloyEntity id already
 * happened today, or when a click on this push type was recorded today. Otherwise it computes a
 * BMI from today's weight record if the preference enables it. It then shows BmiNotification on
 * the main thread and saves the push time.
 */
package app.push.impl

import android.util.Log
import app.notification.push.PushSource
import app.notify.BmiNotification
import app.prefs.AppPreferences
import app.step.StepMetrics
import app.util.date.DateUtils
import clock.Clock2
import app.util.collection.CollectionsUtil as CollectionUtils
import com.frame.work.base.Ktx
import com.norbefen.db.SQLDatabase
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

class BmiImpl : PushStrategy() {
    override fun getPushType(): PushType = PushObject.BMI
    override suspend fun execute(
        source: PushSource,
        startTime: Long
    ): Pair<Boolean, PloyEntity?> {
        val super_execute = super.execute(source, startTime)
        if (super_execute.first) {
            val ployEntity = super_execute.second ?: return super_execute
            //今天已经推送过了
            if (DateUtils.isSameDay(getLastPushTime(ployEntity.id), Clock2.now())) {
                Logger.log(Log.ERROR, "今天已经推送过BMI", "StepNotifyPush", false)
                return Pair(false, ployEntity)
            }
            val clickTime = try {
                // The click time is stored per push type's funName; a read failure falls back to
                // 0L.
                MMKV.defaultMMKV().decodeLong("Push_last_click_push_time_${getPushType().funName}")
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            //今天已经点击过了
            if (DateUtils.isSameDay(clickTime, Clock2.now())) {
                Logger.log(Log.ERROR, "今天已经点击过BMI", "StepNotifyPush", false)
                return Pair(false, ployEntity)
            }

            val bmi: Float
            val currentDateHHmmss = DateUtils.formatMillisByPattern(System.currentTimeMillis(), "yyyy-MM-dd")

            // With isCalculate off, or with no weight row for today's date, the notification
            // receives 0f.
            if (AppPreferences.isCalculate) {
                val weightDao = SQLDatabase.getInstance().weightDao()
                // Rows are looked up by a date string built from System.currentTimeMillis rather
                // than Clock2; only the first row's weight feeds calcBmi.
                val weightList = weightDao.query(currentDateHHmmss)
                val weightEntity = if (weightList != null) CollectionUtils.first(weightList) else null
                bmi = if (weightEntity != null) StepMetrics.calcBmi(weightEntity.weight) else 0f
            } else {
                bmi = 0f
            }
            withContext(Dispatchers.Main) {
                val notification = BmiNotification(Ktx.appContext, bmi)
                notification.show(
                    getPushType(), ployEntity, buildTag(ployEntity), super_execute.first
                )
                // Saved only after show, so a later call on the same day stops at the first
                // same-day check.
                saveLastPushTime(ployEntity.id)
            }
        }
        return super_execute
    }
}
