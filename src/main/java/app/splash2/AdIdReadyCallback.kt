/*
 * Adapts a Runnable to AdIdListener, running it when identifiers arrive and ignoring both values.
 */
package app.splash2

import app.adid.AdIdListener

class AdIdReadyCallback(
    val callback: Runnable
) : AdIdListener {

    override fun onAdIdentifiers(advertisingId: String, deviceId: String) {
        callback.run()
    }
}
