/*
 * Keeps process-wide lists of the app's activities and tells registered listeners when the app as
 * a whole becomes visible or hidden. startedActivities drives the foreground check, and
 * resumedActivities stays populated until destroy. In each list the newest entry is kept last.
 * addActivity and removeActivity check isForeground before and after changing the lists, so
 * listeners fire only when startedActivities goes from empty to non-empty or back.
 */
package activity.tracker

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import logging.Logger
import java.util.LinkedList

@SuppressLint("StaticFieldLeak")
object ActivityStack {
    val startedActivities = LinkedList<Activity>()
    val activityNames = LinkedList<String>()
    val resumedActivities = LinkedList<Activity>()
    val listeners = ArrayList<ActivityVisibilityListener>()
    /**
     * Set to the current time on every add and reset to 0 when the app leaves the foreground.
     */
    var lastActiveTime: Long = 0

    var currentActivity: Activity? = null

    /*获取堆栈顶的Activity*/
    fun getTopActivity(): Activity? {
        // currentActivity is used only as a fallback while no activity is started; this object
        // never assigns it.
        return if (startedActivities.isEmpty()) currentActivity else startedActivities.last
    }

    /*关闭指定的activity*/
    fun finishActivity(clazz: Class<*>) {
        // Only the first activity of that class is finished, and breaking right after the removal
        // stops the iteration from continuing over a modified list.
        for (activity in resumedActivities) {
            if (activity.javaClass == clazz) {
                resumedActivities.remove(activity)
                activity.finish()
                break
            }
        }
    }

    /*关闭指定activity外的Activity*/
    fun finishActivitiesExcept(name: String) {
        // Matches are collected and removed after the loop because removing inside the for loop
        // would throw ConcurrentModificationException.
        val removeA: MutableList<Activity> = ArrayList()
        for (mActivityStack in startedActivities) {
            if (name != mActivityStack::class.java.name) {
                mActivityStack.finish()
                removeA.add(mActivityStack)
            }
        }
        startedActivities.removeAll(removeA)
    }


    /*判断STACK里是否存在此activity，true是存在*/
    fun isActivityRunning(act: String): Boolean {
        // Checks a snapshot of the resumed list, so a stopped but not yet destroyed activity still
        // counts as running.
        val activities = ArrayList(resumedActivities)
        return activities.find { it::class.java.name == act } != null
    }

    fun isForeground(): Boolean {
        Logger.log(Log.ASSERT, "isForeground " + startedActivities.size, null, false)
        // Both branches reduce to whether startedActivities is non-empty.
        return if (startedActivities.isEmpty()) {
            false
        } else {
            !startedActivities.isEmpty()
        }
    }

    fun removeActivity(activity: Activity,removeCreated:Boolean) {
        // Example: with started [A], removing A turns isForeground from true to false, resets
        // lastActiveTime and passes A to each listener as hidden.
        val isForeground = isForeground()
        startedActivities.remove(activity)
        if(removeCreated){
            resumedActivities.remove(activity)
        }
        if (isForeground && !isForeground()) {
            lastActiveTime = 0
            for (listener in listeners) {
                listener.onVisibilityChanged(activity, false)
            }
        }
    }

    fun addActivity(activity: Activity) {
        lastActiveTime = System.currentTimeMillis()
        // Each list moves an existing entry to the end instead of appending it again, so started
        // [A, B] becomes [B, A] when A is added.
        val isForeground = isForeground()
        if (startedActivities.contains(activity)) {
            if (startedActivities.last != activity) {
                startedActivities.remove(activity)
                startedActivities.add(activity)
            }
        } else {
            startedActivities.add(activity)
        }
        if (resumedActivities.contains(activity)) {
            if (resumedActivities.last != activity) {
                resumedActivities.remove(activity)
                resumedActivities.add(activity)
            }
        } else {
            resumedActivities.add(activity)
        }
        if (activityNames.contains(activity::class.java.name)) {
            if (activityNames.last != activity::class.java.name) {
                activityNames.remove(activity::class.java.name)
                activityNames.add(activity::class.java.name)
            }
        } else {
            activityNames.add(activity::class.java.name)
        }
        if (!isForeground && isForeground()) {
            for (listener in listeners) {
                listener.onVisibilityChanged(activity, true)
            }
        }
    }

}
