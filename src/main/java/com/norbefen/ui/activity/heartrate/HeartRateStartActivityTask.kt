/*
 * Ad listener that starts the given intent after the ad: at once if it fails to show, otherwise on
 * close.
 */
package com.norbefen.ui.activity.heartrate

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import ad.callback.AdListener2

class HeartRateStartActivityTask(
        val activity: AppCompatActivity,
        val intent: Intent)
    : AdListener2() {
    override fun onShowFailed() {
        activity.startActivity(intent)
    }

    override fun onClosed(isSuccess: Boolean) {
        // The launch is skipped when the activity is finishing or destroyed; onShowFailed has no
        // such check.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.startActivity(intent)
        }
    }
}
