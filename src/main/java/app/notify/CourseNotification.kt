/*
 * Builds four notification layouts for one TrainCourse. Each create method inflates its own layout
 * and passes margins and a crop size to bindCourseViews, which sets the title, the description
 * and, when possible, a rounded crop of the course bitmap. createExtras serialises the whole
 * course, and getTargetActivity opens CoursesPushActivity only while
 * AppPreferences.isShowCoursesActRemind is true.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews

import app.prefs.AppPreferences
import app.prefs.BitmapUtils

import com.blankj.utilcode.util.SizeUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.network.entity.resp.TrainCourse
import com.norbefen.notification.item.CoursesPushActivity

import notification.push.BaseNotificationBuilder

/**
 * Three layouts crop the image the same way, at SizeUtils.dp2px(94f) by SizeUtils.dp2px(64f). Only the heads-up layout is
 * smaller.
 */
class CourseNotification(
    context: Application,
    private val entity: TrainCourse
) : BaseNotificationBuilder(context) {

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_courses_small)
        // Unlike the article compact crop, which has no margins, every course crop here keeps a
        // 6dp margin on both axes.
        bindCourseViews(views, SizeUtils.dp2px(6f), SizeUtils.dp2px(6f),
            SizeUtils.dp2px(94f), SizeUtils.dp2px(64f))
        return views
    }

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_courses_normal_31)
        bindCourseViews(views, SizeUtils.dp2px(6f), SizeUtils.dp2px(6f),
            SizeUtils.dp2px(94f), SizeUtils.dp2px(64f))
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_courses_normal)
        bindCourseViews(views, SizeUtils.dp2px(6f), SizeUtils.dp2px(6f),
            SizeUtils.dp2px(94f), SizeUtils.dp2px(64f))
        return views
    }

    /**
     * The heads-up crop shrinks to 76dp by 48dp and keeps the same 6dp margins.
     */
    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_courses_head)
        bindCourseViews(views, SizeUtils.dp2px(6f), SizeUtils.dp2px(6f),
            SizeUtils.dp2px(76f), SizeUtils.dp2px(48f))
        return views
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // The whole course is turned into one string by Gson. The receiver of
            // key_push_content has to turn it back into a TrainCourse.
            putString("key_push_content", com.blankj.utilcode.util.GsonUtils.getGson().toJson(entity))
        }
    }

    override fun getTargetActivity(): Class<out Activity>? {
        // When the preference is off, null is returned and no activity is tied to this push.
        return if (AppPreferences.isShowCoursesActRemind) {
            CoursesPushActivity::class.java
        } else {
            null
        }
    }

    private fun bindCourseViews(
        views: RemoteViews,
        leftRight: Int, topBottom: Int,
        width: Int, height: Int
    ) {
        val course = entity
        views.setTextViewText(R.id.tv_title, course.title)
        // The course content fills the description line, which the article notification has no
        // counterpart for.
        views.setTextViewText(R.id.tv_desc, course.content)
        // If the reference is missing, get() returns null, or the bitmap is recycled, the image
        // view is left with whatever the layout defines.
        val bmp = course.imageBmp?.get()
        if (bmp != null && !bmp.isRecycled) {
            // The crop size comes from the caller, so each layout's image matches its own slot.
            val result = BitmapUtils.roundCornerCrop(bmp, width, height,
                leftRight,
                topBottom
            )
            views.setImageViewBitmap(R.id.iv_image, result)
        }
    }
}
