/*
 * An observer that passes each emitted String to the activity's showMessage.
 */
package app.ui.observers

import androidx.lifecycle.Observer

import com.frame.work.base.activity.BaseVmActivity

class ToastObserver(private val activity: BaseVmActivity<*>) : Observer<String> {
    override fun onChanged(message: String) {
        activity.showMessage(message)
    }

}
