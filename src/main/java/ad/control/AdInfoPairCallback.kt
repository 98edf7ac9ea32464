/*
 * Bridges AdIdListener to a PairStoreAction by packing the advertising and device identifiers into
 * one Pair, advertising id first; EventReporter.fetchAdId passes it to AdIdHelper.
 */
package ad.control

import ad.adapter.PairStoreAction
import app.adid.AdIdListener

internal class AdInfoPairCallback(private val callback: PairStoreAction) : AdIdListener {

    /**
     * @param advertisingId 广告标识符
     * @param deviceId 设备标识符
     */
    override fun onAdIdentifiers(advertisingId: String, deviceId: String) {
        callback.invoke(advertisingId to deviceId)
    }
}
