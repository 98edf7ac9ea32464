/*
 * Click callback that starts NorleZoActivity in Walk mode, but only through MainActivity's
 * permission request, which shows a dialog.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.ui.activity.main.MainActivity
import app.analytics.EventReporter
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.fragment.home.StepFragment

internal class ActivityClickHandler(
    private val fragment: StepFragment
) : (View) -> Unit {

    /**
     * The host must be a MainActivity or the cast throws; the click event is logged inside the
     * granted-permission callback, so it is logged only when that callback runs.
     */
    override fun invoke(view: View) {
        (fragment.hostActivity as MainActivity).requestActivityPermission(
            isLaunch = false,
            showDialog = true,
            gotActivityPermissionRunnable = {
                EventReporter.logSimpleEvent("Home_Walk_Click")
                NorleZoActivity.Launcher.start(fragment.hostActivity, NorleZoActivity.MotionType2.Walk)
            }
        )
    }
}
