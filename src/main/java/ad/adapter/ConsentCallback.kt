/*
 * Adapts a Boolean callback to ConsentFlow.Callback, turning onGranted into true and onDenied into
 * false.
 */
package ad.adapter

import consent.ConsentFlow

class ConsentCallback(private val callback: (Boolean) -> Unit) :
    ConsentFlow.Callback {

    override fun onGranted() {
        // 授权成功
        callback(true)
    }

    override fun onDenied() {
        // 授权失败
        callback(false)
    }
}
