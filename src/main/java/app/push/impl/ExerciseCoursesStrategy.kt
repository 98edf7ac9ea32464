/*
 * Shows a notification for one training course that has not been pushed yet, once the base push
 * checks pass. The ids of courses already pushed are held in courseIds. That list is loaded from
 * MMKV in init, then extended and written back after each push, so each course is offered only
 * once. execute runs super.execute first, then an optional reminder-window check, picks a course
 * and loads its image. It shows the notification on the main thread and then records the push
 * time.
 */
package app.push.impl

import android.text.TextUtils
import activity.tracker.ActivityStack
import app.notify.CourseNotification
import app.notification.push.PushSource
import app.prefs.AppPreferences
import clock.Clock2
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.work.base.Ktx
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.notification.item.CoursesPushActivity
import com.norbefen.ui.viewmodel.TrainModel
import java.lang.ref.SoftReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseCoursesStrategy : PushStrategy() {
    /**
     * Ids of courses already pushed; each push replaces this with a new list instead of changing
     * it.
     */
    var courseIds: List<Long>

    init {
        val ids = ArrayList<Long>()
        try {
            // Stored as a count plus one JSON number per index; if reading throws, ids keeps the
            // entries parsed before the failure.
            val size = MmkvHolder.getInt("key_exercise_courses_ids_array_index", true)
            for (i in 0 until size) {
                val json = MmkvHolder.getString("key_exercise_courses_ids$i", true)
                if (!TextUtils.isEmpty(json)) {
                    ids.add(GsonUtils.getGson().fromJson(json, LongTypeToken().type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        courseIds = ids
    }

    override fun getPushType(): PushType = PushObject.ExerciseCourses

    override suspend fun execute(source: PushSource, lastPushTime: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.execute(source, lastPushTime)
        if(!pair.first) return pair
        val config = pair.second ?: return pair
        // With config.startTime 0, the user's reminder range also applies, using only the hour and
        // minute of each stored time on today's date: for example, start 08:30 and end 21:00
        // reject a run at 22:00.
        if (config.startTime == 0L) { //为0时使用锻炼课程配置的时间段
            //判断推送时间段
            val startTime = DateUtils.setTimeOfDay(DateUtils.getHourOfDayFromDate(Date(AppPreferences.coursesActRemindStart)), DateUtils.getMinuteOfHour(
                AppPreferences.coursesActRemindStart) , Clock2.currentTimeMillis())
            val endTime = DateUtils.setTimeOfDay(DateUtils.getHourOfDayFromDate(Date(AppPreferences.coursesActRemindEnd)), DateUtils.getMinuteOfHour(AppPreferences.coursesActRemindEnd) , Clock2.currentTimeMillis())
            if(startTime > Clock2.currentTimeMillis() || endTime < Clock2.currentTimeMillis()){
                return false to pair.second
            }
        }

        val courseList =
            TrainModel().loadTrainCourse().takeIf { it.isNotEmpty() } ?: return false to config
        // The first course whose id is not in courseIds is chosen; once every course has been
        // pushed, nothing is shown.
        val notShowCourses = courseList.filterNot { courseIds.contains(it.id) }
        val showCourse = notShowCourses.takeIf { it.isNotEmpty() }?.let { notShowCourses.first() }
            ?: return false to config

        val newArr = ArrayList<Long>()
        newArr += courseIds
        newArr.add(showCourse.id)

        courseIds = newArr
        MmkvHolder.putList("key_exercise_courses_ids", newArr, true)

        try {
            // Blocking fetch on the current coroutine thread; on failure imageBmp stays unset and
            // the notification is still posted.
            val bitmap = Glide.with(Ktx.app).asBitmap().load(showCourse.imgUrl).submit().get()
            showCourse.imageBmp = SoftReference(bitmap)
        } catch (e: Exception) {
        }

        withContext(Dispatchers.Main) {
            // Closes any open CoursesPushActivity before posting the new notification.
            ActivityStack.finishActivity(CoursesPushActivity::class.java)

            CourseNotification(Ktx.app, showCourse)
                .show(getPushType(), config, buildTag(config), true)
        }
        // Recorded after showing, so the base class's showExpire gap for this config counts from
        // now.
        saveLastPushTime(config.id)
        return pair
    }
}
