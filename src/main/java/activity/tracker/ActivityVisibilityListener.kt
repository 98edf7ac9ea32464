/*
 * Callback for the app becoming visible or hidden, receiving the activity that caused the change.
 */
package activity.tracker

import android.app.Activity

interface ActivityVisibilityListener{
    fun onVisibilityChanged(activity: Activity, visible: Boolean)
}
