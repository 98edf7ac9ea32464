package app.adid

/** Receives the advertising id and the device id, either empty when unknown. */
interface AdIdListener {
    fun onAdIdentifiers(advertisingId: String, deviceId: String)
}
