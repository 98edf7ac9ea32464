package app.adid

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import core.Core

/**
 * Reads the advertising id off the main thread (empty when Play services can't give it) and
 * answers with it and the stats SDK's device id on the main thread.
 */
object AdIdHelper {

    @JvmStatic
    fun requestAdId(context: Context, listener: AdIdListener) {
        Thread {
            val advertisingId = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
            } catch (e: Throwable) {
                ""
            }
            val deviceId = Core.instance.deviceId ?: ""
            Handler(Looper.getMainLooper()).post { listener.onAdIdentifiers(advertisingId, deviceId) }
        }.start()
    }
}
