/*
 * Click callback that starts NorleZoActivity in Cycling mode, but only from inside the permission
 * callback of MainActivity's request, which shows a dialog.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.fragment.home.StepFragment

internal class OverlayClickHandler(
    private val fragment: StepFragment
) : (View) -> Unit {

    /**
     * The host must be a MainActivity or the cast throws.
     */
    override fun invoke(view: View) {
        (fragment.hostActivity as MainActivity).requestActivityPermission(
            isLaunch = false,
            showDialog = true,
            gotActivityPermissionRunnable = { NorleZoActivity.Launcher.start(fragment.hostActivity, NorleZoActivity.MotionType2.Cycling) }
        )
    }
}
