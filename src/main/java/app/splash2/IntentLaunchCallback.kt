/*
 * When the ad closes or fails, starts the stored intent and finishes the step activity; other ad
 * events keep the base listener behaviour.
 */
package app.splash2

import ad.callback.AdListener2
import android.content.Intent
import com.norbefen.ui.activity.CalculateNeedStepActivity

class IntentLaunchCallback(
    private val activity: CalculateNeedStepActivity,
    private val intent: Intent
) : AdListener2() {
    override fun onAdClosed(finish: Boolean) {
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onAdFailed() {
        activity.startActivity(intent)
        activity.finish()
    }
}
