/*
 * Keeps one process-wide instance, built lazily under a lock, whose live data carries the latest
 * network state posted by the receiver.
 */
package connectivity

import com.frame.work.callback.livedata.event.EventLiveData

/**
 * 网络连接状态监测器的持有者
 */
class ConnectivityHolder {

    companion object Holder {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConnectivityHolder()
        }
        fun getInstance(): ConnectivityHolder {
            return lazyInstance
        }
    }

    val networkStateLiveData = EventLiveData<NetworkState>()

}
