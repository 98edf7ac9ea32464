/*
 * Runs the callback only when fragment.hasPermissions() returns false; otherwise invoking it does
 * nothing.
 */
package norlezo

import com.norbefen.ui.activity.track.NorleZoFragment

class NotRunningAction(
    val fragment: NorleZoFragment,
    val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!fragment.hasPermissions()) callback()
    }
}
