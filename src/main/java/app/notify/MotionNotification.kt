package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews

import app.ext.roundHalfUp
import app.prefs.AppPreferences
import app.util.date.DateUtils

import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.NorleZoActivity.MotionType2

import notification.push.BaseNotificationBuilder

/**
 * Shows a live workout summary in four notification layouts: type icon, duration, distance with
 * unit, and one speed-like value that depends on the motion type. Each create method inflates a
 * layout and runs bindMotionViews. The extras are empty and no target activity is given. The
 * builder takes a plain Context rather than an Application.
 */
class MotionNotification(
    context: Context,
    private val motionFunType: MotionType2,
    private val duration: Long,
    private val distance: Float,
    private val pace: Double,
    private val steps: Int,
    private val speed: String
) : BaseNotificationBuilder(context) {

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_motion_head)
        bindMotionViews(views)
        return views
    }

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_motion_64)
        bindMotionViews(views)
        return views
    }

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_motion_normal_31)
        bindMotionViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        // The default variant reuses the same 64 layout as the compact one.
        val views = RemoteViews(context.packageName, R.layout.notify_motion_64)
        bindMotionViews(views)
        return views
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    private fun bindMotionViews(views: RemoteViews) {
        views.setImageViewResource(R.id.motion_type, motionFunType.iconRes)
        views.setTextViewText(R.id.tv_duration,DateUtils.formatMinutesSeconds(duration))
        // The distance goes through roundHalfUp(2) before toString. The unit label comes from
        // AppPreferences, not from this value.
        views.setTextViewText(R.id.tv_distance,distance.roundHalfUp(2).toString())
        views.setTextViewText(R.id.tv_distance_unit,AppPreferences.getMotionLabelC())
        // Each branch picks which of pace, speed or steps fills the speed slot and what title goes
        // above it.
        if (motionFunType == MotionType2.Run) {
            views.setTextViewText(R.id.tv_speed_title,
                context.getString(R.string.App_Running63))
            // pace is read as decimal minutes. For 5.5, minK is 5 and the seconds are
            // (0.5*60).toInt() = 30, which gives 5'30". The fraction is truncated, so 5.999 gives
            // 5'59".
            val minK = pace.toInt()
            // String.format uses the default locale and pads seconds to two digits, so 6.05 shows
            // as 6'03".
            val str = String.format("%d'%02d\"", minK, ((pace - minK)*60).toInt())
            views.setTextViewText(R.id.tv_speed,
                str)
        } else if (motionFunType == MotionType2.Cycling) {
            views.setTextViewText(R.id.tv_speed_title,
                AppPreferences.getSpeedUnit())
            // The speed is shown as the caller's ready-made string and is not formatted here.
            views.setTextViewText(R.id.tv_speed, speed)
        } else if (motionFunType == MotionType2.Walk) {
            views.setTextViewText(R.id.tv_speed_title,
                context.getString(R.string.step_count_Home_Step))
            views.setTextViewText(R.id.tv_speed,
                steps.toString())
        } else {
            // Any other motion type falls back to the same speed display as cycling.
            views.setTextViewText(R.id.tv_speed_title,
                AppPreferences.getSpeedUnit())
            views.setTextViewText(R.id.tv_speed, speed)
        }
    }
}
