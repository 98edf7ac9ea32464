/*
 * Forwards Android activity lifecycle callbacks to ActivityStack and logs each one at ASSERT level
 * with the activity's local class name. Started and resumed both call addActivity. Stopped removes
 * the activity from the started list only, and destroyed also removes it from the resumed list.
 * Exceptions thrown by the stack are swallowed in every handler except stop.
 */
package activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import logging.Logger

open class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.log(Log.ASSERT, "onActivityCreated : " + activity.localClassName, null, false)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.log(Log.ASSERT, "onActivityDestroyed : " + activity.localClassName, null, false)
        try {
            // Passing true also drops the activity from the resumed list, which the stop handler
            // leaves intact.
            ActivityStack.removeActivity(activity,true)
        } catch (ignored: Exception) {
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.log(Log.ASSERT, "onActivityPaused : " + activity.localClassName, null, false)

    }

    override fun onActivityResumed(activity: Activity) {
        Logger.log(Log.ASSERT, "onActivityResumed : " + activity.localClassName, null, false)
        try {
            ActivityStack.addActivity(activity)
        } catch (ignored: Exception) {
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        Logger.log(Log.ASSERT, "onActivityStarted : " + activity.localClassName, null, false)
        try {
            ActivityStack.addActivity(activity)
        } catch (ignored: Exception) {
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.log(Log.ASSERT, "onActivityStopped : " + activity.localClassName, null, false)
        // This call is not wrapped in try/catch, so a failure here propagates to the framework.
        ActivityStack.removeActivity(activity,false)
    }

}
