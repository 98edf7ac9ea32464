/*
 * One three-slot holder serves four unrelated callback roles. What first, second and third mean
 * depends on which interface method the instance is called through, and each method casts them to
 * the types it expects. A location error either asks the location client again, when Play services
 * report available, or reports code -2. A failed location request either starts a resolution,
 * requests updates directly on the main looper, or reports that location services are disabled. A
 * map snapshot is written as a PNG into the external cache, and the completion runnable runs
 * afterwards in every case.
 */
package com.google.firebase.messaging

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import app.weather.location.CityCallback
import app.weather.location.CityOrient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnFailureListener
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.yandex.mobile.ads.impl.ak0
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.un0
import com.yandex.mobile.ads.impl.wj0
import fusedlocation.LocationRequester
import location.LocationError
import location.LocationErrorCallback
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class m(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : OnFailureListener,
    GoogleMap.SnapshotReadyCallback,
    LocationErrorCallback,
    wj0.a_2<ja_2> {

    override fun onError(error: LocationError) {
        val orient = first as CityOrient
        val context = second as Context
        val callback = third as CityCallback
        orient.locationClient.value.settings
        // NoClassDefFoundError is caught so that a runtime without the Play services classes
        // counts as unavailable instead of crashing. Only a status of 0 counts as available.
        val isGmsAvailable = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
        } catch (e: NoClassDefFoundError) {
            false
        }
        if (isGmsAvailable) {
            // Google location failed, fall back to the platform location provider
            Logger.log(
                6,
                "CityOrient  \u8c37\u6b4c\u5b9a\u4f4d\u5931\u8d25,\u5c1d\u8bd5\u8d70\u5b89\u5353\u81ea\u5e26\u5b9a\u4f4d",
                CityOrient.TAG,
                false
            )
            Logger.log(6, "CityOrient startPositionUpdatesAndroid", CityOrient.TAG, false)
            // This path reports no error itself. Both handler objects are built from the same
            // orient and callback, so the caller's CityCallback stays reachable from the retry.
            orient.locationClient.value.requestLocation(
                context,
                true,
                androidx.media3.exoplayer.analytics.x_2(8, orient, callback),
                androidx.media3.exoplayer.analytics.o_2(13, orient, callback)
            )
        } else {
            Logger.log(6, "CityOrient  \u8c37\u6b4c\u5b9a\u4f4d\u5931\u8d25", CityOrient.TAG, false)
            // Without Play services the caller gets code -2, with the LocationError's string form
            // as the message.
            CityOrient.reportLocationError(callback, -2, error.toString())
        }
    }

    override fun invoke(o: ja_2) {
        // The three slots and the argument are passed to ku.B unchanged.
        ku.B(first as ja_2.a_2, second as ak0, third as un0, o)
    }

    override fun onFailure(e: Exception) {
        val requester = first as LocationRequester
        val context = second as Context
        val callback = third as LocationErrorCallback
        // Every path that does not recover reports this same error. The callback therefore cannot
        // tell a failed resolution from an unrelated API error.
        val locationServicesDisabled = LocationError.locationServicesDisabled
        if (e is ResolvableApiException) {
            // A resolution is shown only for status 6 with an Activity context. Its result returns
            // to that Activity under requester.requestCode, so the Activity must recognise that
            // code.
            if (e.statusCode == 6 && context is Activity) {
                try {
                    e.startResolutionForResult(context, requester.requestCode)
                } catch (sendIntentException: IntentSender.SendIntentException) {
                    callback.onError(locationServicesDisabled)
                }
            } else {
                callback.onError(locationServicesDisabled)
            }
        } else if ((e as ApiException).statusCode == 8502) {
            // Status 8502 skips resolution and requests updates directly. Below API 33 it uses
            // LocationRequest.create(); from API 33 it uses a Builder with interval 0. Results are
            // delivered on the main looper to requester.locationCallback.
            val request = if (Build.VERSION.SDK_INT < 33) LocationRequest.create() else LocationRequest.Builder(0L).build()
            val mainLooper = Looper.getMainLooper()
            requester.fusedClient.requestLocationUpdates(request, requester.locationCallback, mainLooper)
        } else {
            callback.onError(locationServicesDisabled)
        }
    }

    override fun onSnapshotReady(bitmap: Bitmap?) {
        val pathRef = first as kotlin.jvm.internal.k0_2<String>
        val context: Context = second as FitnessGoActivity
        val onDone = third as Runnable
        bitmap?.let {
            // The name depends only on the current millisecond, so two snapshots taken in the same
            // millisecond share one file, and the later one overwrites the first.
            val filename = "Motion_" + System.currentTimeMillis() + ".png"
            val file = File(context.externalCacheDir, filename)
            try {
                val stream = FileOutputStream(file)
                // The finally block closes the stream even when compress or flush throws. The
                // IOException catch below then leaves the path unset.
                try {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                } finally {
                    stream.close()
                }
                // The path is set only when a bitmap arrived and was written. onDone runs either
                // way, so its reader must allow for an unset path.
                pathRef.n = file.path
            } catch (e: IOException) {
                // The snapshot could not be written; the path stays unset.
            }
            onDone.run()
        } ?: onDone.run()
    }
}
