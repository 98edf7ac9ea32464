/*
 * Turns connectivity broadcasts into NetworkState values on the shared holder and posts only when
 * the connected flag changes.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager


/**
 * 网络连接状态监听器
 */
class ConnectivityReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_NET_CHANGE = ConnectivityManager.CONNECTIVITY_ACTION
    }

    /**
     * The first matching broadcast an instance gets only clears this flag and posts nothing.
     */
    @JvmField
    var firstReceive = true

    override fun onReceive(context: Context, intent: Intent) {
        // 监听网络连接状态
        if (intent.action.equals(ACTION_NET_CHANGE)) {
            if (!firstReceive) {
                if (!net.NetworkState.isAvailable(context)) {
                    // 网络连接不可用
                    if (ConnectivityHolder.Holder.getInstance().networkStateLiveData.value?.connected != false) {
                        ConnectivityHolder.Holder.getInstance().networkStateLiveData.value = NetworkState(false)
                    }
                } else {
                    // 网络连接可用
                    if (ConnectivityHolder.Holder.getInstance().networkStateLiveData.value?.connected != true) {
                        ConnectivityHolder.Holder.getInstance().networkStateLiveData.value = NetworkState(true)
                    }
                }
            }
            firstReceive = false
        }
    }
}
