/*
 * Casts each emitted value to NetworkState and does nothing else; a value of another type throws
 * ClassCastException.
 */
package ui.observer

import androidx.lifecycle.Observer
import com.frame.work.base.fragment.BaseVmFragment
import connectivity.NetworkState

class NetStateObserver(
    val fragment: BaseVmFragment<*>
) : Observer<Any> {

    override fun onChanged(me: Any) {

        val newState = me as NetworkState
        fragment.run {
            if (!isFirst) {
                // Network state changes are not handled
            }
        }
    }


}
