package app.ui.observers

import androidx.lifecycle.Observer

import com.frame.work.base.activity.BaseVmActivity

import connectivity.NetworkState

/**
 * onChanged does nothing, so a NetworkState update never reaches the activity.
 */
class NetStateObserver(private val activity: BaseVmActivity<*>) : Observer<NetworkState> {
    override fun onChanged(netState: NetworkState) {
        // Network state changes need no handling here.
    }

}
