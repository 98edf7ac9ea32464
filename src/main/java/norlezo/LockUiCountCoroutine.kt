/*
 * Handles one tick of the hold-to-unlock gesture. It adds 30 to a shared counter and draws the
 * percentage on viewUnlockPro. Once the counter reaches the maximum, it hides the lock overlay and
 * tip, shows the running UI, cancels the shared timer and hides the bottom bar.
 */
package norlezo

import app.analytics.EventReporter
import android.view.View
import com.norbefen.databinding.LayoutNorleZoControlBinding
import com.norbefen.ui.activity.track.NorleZoFragment
import java.util.Timer
import kotlin.jvm.internal.Ref

// Each timer tick advances the unlock progress; once it is full the lock overlay goes away.
internal fun lockUiCount(
    lockProgressCount: Ref.IntRef,
    trackBinding: LayoutNorleZoControlBinding,
    lockProgressMax: Int,
    norleZoFragment: NorleZoFragment,
    timer: Ref.ObjectRef<Timer?>
) {
    // With the 3000 maximum that LockUiTimerTask passes, 100 ticks fill the bar; for example, a
    // count of 1500 draws 50.
    lockProgressCount.element += 30
    val progress = lockProgressCount.element
    trackBinding.viewUnlockPro.setProgress(progress / lockProgressMax.toFloat() * 100, false)
    // Uses >= so that reaching or passing the maximum unlocks.
    if (lockProgressCount.element >= lockProgressMax) {
        EventReporter.logSimpleEvent("Sports_Ongoing_UnLock")
        trackBinding.clLock.visibility = View.GONE
        trackBinding.tvLockTip.visibility = View.GONE
        NorleZoFragment.showRunningUi(norleZoFragment)
        // The timer sits in a shared ref so that this tick can stop it; a null ref cancels
        // nothing.
        timer.element?.cancel()
        norleZoFragment.setBottomBarVisible(false)
    }
}
