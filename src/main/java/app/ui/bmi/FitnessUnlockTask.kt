/*
 * Timer task for the unlock gesture. run() is called on the Timer's background thread, so it
 * launches in the view's lifecycle scope on the main dispatcher before running FitnessLockAnimator
 * with 3000, the shared tick counter and the timer holder.
 */
package app.ui.bmi

import com.norbefen.databinding.LayoutFitnessControlBinding
import com.norbefen.ui.view.FitnessControlView
import com.norbefen.ui.view.FitnessLockAnimator
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Timer task that starts the unlock animation on the main dispatcher. */
class FitnessUnlockTask(
    private val view: FitnessControlView,
    private val tickRef: Ref.IntRef,
    private val binding: LayoutFitnessControlBinding,
    private val holderRef: Ref.ObjectRef<Timer?>,
) : TimerTask() {
    override fun run() {
        view.lifecycleScope.launch(Dispatchers.Main) {
            FitnessLockAnimator(tickRef, binding, 3000, view, holderRef).run()
        }
    }
}
