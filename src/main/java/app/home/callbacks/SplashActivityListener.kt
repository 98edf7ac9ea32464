/*
 * Marks the step fragment for an FAQ refresh whenever a SplashActivity becomes visible.
 */
package app.home.callbacks

import activity.tracker.ActivityVisibilityListener
import android.app.Activity
import com.norbefen.ui.activity.SplashActivity
import com.norbefen.ui.fragment.home.StepFragment

/**
 * SplashActivity 可见时，标记 StepFragment 需要刷新
 */
class SplashActivityListener(private val fragment: StepFragment) : ActivityVisibilityListener {
    override fun onVisibilityChanged(activity: Activity, isVisible: Boolean) {
        // Hidden events and other activities leave the flag untouched, and nothing here resets it
        // to false.
        if (activity is SplashActivity && isVisible) {
            fragment.needRefreshFaq = true
        }
    }
}
