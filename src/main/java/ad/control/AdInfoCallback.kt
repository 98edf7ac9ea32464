/*
 * Adapts AdIdListener to PairStoreAction, forwarding both identifiers as one Pair with the
 * advertising id first.
 */
package ad.control

import ad.adapter.PairStoreAction
import app.adid.AdIdListener

internal class AdInfoCallback(private val callback: PairStoreAction) : AdIdListener {
    override fun onAdIdentifiers(advertisingId: String, deviceId: String) {
        return callback.invoke(Pair(advertisingId, deviceId))
    }
}
