/*
 * Click handler that opens the step detail screen with a splash transition; the host activity must
 * be a MainActivity or the cast throws.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment

class OpenMainClickAction(
    private val fragment: StepFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        (fragment.hostActivity as MainActivity).openStepDetail(needSplashTransition = true)
    }
}
