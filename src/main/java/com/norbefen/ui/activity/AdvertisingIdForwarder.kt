/*
 * Adapts a PairStoreAction into an AdIdListener by casting it once to a one-Pair function and
 * passing each identifier report to it.
 */
package com.norbefen.ui.activity

import ad.adapter.PairStoreAction
import app.adid.AdIdListener

class AdvertisingIdForwarder(action: PairStoreAction) : AdIdListener {
    // the action is invoked with (advertisingId, deviceId)
    @Suppress("UNCHECKED_CAST")
    val callback: (Pair<String, String>) -> Unit = action as (Pair<String, String>) -> Unit

    override fun onAdIdentifiers(advertisingId: String, deviceId: String) {
        callback(Pair(advertisingId, deviceId))
    }
}
