/*
 * A click handler that reports the Home_Sports_Click event, then calls the activity's switchTab
 * with force set to true.
 */
package app.main.home

import app.analytics.EventReporter
import android.view.View
import com.norbefen.ui.activity.main.MainBaseActivity

class SportsClickLambda(
    private val activity: MainBaseActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Home_Sports_Click")
        activity.switchTab(force = true)
    }
}
