/*
 * TimerTask that moves each tick from the timer thread to the main dispatcher in the fragment's
 * lifecycleScope, so that lockUiCount touches views on the UI thread. The counter and timer refs
 * are shared with lockUiCount and with whoever schedules this task.
 */
package norlezo

import androidx.lifecycle.lifecycleScope
import com.norbefen.databinding.LayoutNorleZoControlBinding
import com.norbefen.ui.activity.track.NorleZoFragment
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockUiTimerTask(
    private val norleZoFragment: NorleZoFragment,
    private val lockProgressCount: Ref.IntRef,
    private val trackBinding: LayoutNorleZoControlBinding,
    private val timer: Ref.ObjectRef<Timer?>
) : TimerTask() {
    override fun run() {
        norleZoFragment.lifecycleScope.launch(
            Dispatchers.Main
        ) {
            // 3000 is the unlock maximum; at 30 per tick, it takes 100 ticks to unlock.
            lockUiCount(
                lockProgressCount,
                trackBinding,
                3000,
                norleZoFragment,
                timer
            )
        }
    }
}
