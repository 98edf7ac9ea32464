/*
 * Reacts to push action events of type PER. The first time, it clears a stored flag and asks the
 * host MainActivity for health permission. Every later time, it hands off to
 * PushState.handlePermission.
 */
package app.home.callbacks

import push.PushState
import app.util.date.MmkvHolder
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment
import eventbus.PushActionEvent

class HealthPermissionGuideListener(private val fragment: StepFragment) : (PushActionEvent) -> Unit {
    override fun invoke(it: PushActionEvent) {
        val event = it
        if (event.action == PushState.PushStateAction.PER) {
            // The flag defaults to true, so the guide branch runs once on a fresh install and is
            // skipped after the flag is stored as false.
            if (MmkvHolder.getBoolean("key_health_permission_guide", true)) {
                MmkvHolder.putBoolean("key_health_permission_guide", false, false)
                val activity = fragment.hostActivity as MainActivity
                activity.requestHealthPermission { }
            } else {
                PushState.handlePermission()
            }
        }
    }
}
