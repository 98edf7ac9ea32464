package app.splash2

import ad.id.AdIdListener

class AdIdReadyCallback(
    val callback: Runnable
) : AdIdListener {

    /**
     * Both ids are ignored. Only readiness matters to the callback.
     */
    override fun onAdIdReady(advertisingId: String, deviceId: String) {
        callback.run()
    }
}
