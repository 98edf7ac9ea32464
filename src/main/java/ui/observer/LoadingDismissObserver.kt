/*
 * Hides a fragment's loading dialog, working with the delayed show in ObserverDispatcher through
 * dialogMap and visibilityMap, which are both keyed by the fragment's class name.
 */
package ui.observer

import androidx.lifecycle.Observer
import app.ext.dialogMap
import app.ext.visibilityMap
import com.frame.work.base.fragment.BaseVmFragment

class LoadingDismissObserver(
    val fragment: BaseVmFragment<*>
) : Observer<Boolean> {

    /**
     * The emitted Boolean is not read; any value, true or false, triggers the dismissal.
     */
    override fun onChanged(me: Boolean) {
        fragment.run {
            val key = dialogMap
            try {
                // Clearing the flag first also cancels a show that is still waiting out its delay,
                // even when no dialog is visible yet.
                visibilityMap[this::class.java.name] = false
                val dialog = key[this::class.java.name]?.get()
                if (dialog?.isVisible == true) {
                    dialog.dismissIfShowing()
                }
                key.remove(this::class.java.name)
            } catch (e: Exception) {
                // Failures while dismissing are ignored
            }
        }
    }


}
