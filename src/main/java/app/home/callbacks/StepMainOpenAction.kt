/*
 * Click handler that opens step detail with a splash transition and no countId; the host activity
 * must be a MainActivity, or the cast throws.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.databinding.FragmentStepBinding
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment

class StepMainOpenAction(
    private val binding: FragmentStepBinding,
    private val fragment: StepFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        (fragment.hostActivity as MainActivity).openStepDetail(
            needSplashTransition = true,
            countId = null
        )
    }
}
