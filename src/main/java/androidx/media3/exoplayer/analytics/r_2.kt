/*
 * A callback object holding three values, u, v and w, that each method casts to the types it
 * needs; n picks a target only in invoke. It runs an event-store maintenance transaction and
 * forwards player load and format events to analytics collectors. It also stores billing product
 * details and opens a config update connection once the installation token and id tasks are done.
 * Finally, it forwards only the first session error and routes the outcome of consent gathering to
 * a flow callback. Each method relies on the constructor having given u, v and w the types it
 * casts them to.
 */
package androidx.media3.exoplayer.analytics

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import billing.BillingManager
import billing.ProductKeys
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norbefen.googlepay.model.QueryProductTask
import com.yandex.mobile.ads.impl.ak0
import com.yandex.mobile.ads.impl.ja_2
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.un0
import com.yandex.mobile.ads.impl.wj0
import config.ConfigException
import consent.ConsentFlow
import consent.FormDismissListener
import consent.GoogleMobileAdsConsentManager
import errors.ErrorCode
import errors.ErrorListener
import installations.InstallationToken
import persistence.CursorHandler
import persistence.SqlEventStore
import privacy.ConsentError
import privacy.ConsentInfo
import session.Session
import java.io.IOException
import java.net.HttpURLConnection

class r_2(
    val u: Any?, val v: Any?,
    val n: Int,
    val w: Any?
) : ListenerSet.Event<Any?>, SqlEventStore.DbFunction, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    Continuation<Any?, Any?>, ErrorListener, ProductDetailsResponseListener,
    GoogleMobileAdsConsentManager.OnConsentGatheredListener, wj0.a_2 {
    /**
     * Runs three steps in order on the given database: the update from v, then the select from w
     * with its cursor handed to a CursorHandler for the store, and last a delete of every event
     * with 16 or more attempts. It returns null.
     */
    override fun apply(db: Any?): Any? {
        val store = u as SqlEventStore
        val updateSql = v as String
        val selectSql = w as String
        val database = db as SQLiteDatabase
        database.compileStatement(updateSql).execute()
        SqlEventStore.withCursor(database.rawQuery(selectSql, null), CursorHandler(store))
        // The delete runs last, so it sees any num_attempts changes the update made.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    override fun invoke(`object`: Any?) {
        // Code 0 goes to media3 AnalyticsCollector.i and code 2 goes to exoplayer2
        // DefaultAnalyticsCollector.D. Every other code, 1 included, goes to ku.P with the
        // listener object as the last argument.
        when (n) {
            0 -> {
                AnalyticsCollector.i(
                    u as AnalyticsListener.EventTime,
                    v as LoadEventInfo,
                    w as MediaLoadData,
                    `object` as AnalyticsListener
                )
            }

            2 -> {
                DefaultAnalyticsCollector.D(
                    u as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    v as Format,
                    w as DecoderReuseEvaluation,
                    `object` as com.google.android.exoplayer2.analytics.AnalyticsListener
                )
            }

            else -> {
                ku.P(
                    u as ja_2.a_2,
                    v as ak0,
                    w as un0,
                    `object` as ja_2
                )
            }
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        val callback = u as BillingManager.QueryCallback
        val task = v as QueryProductTask
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        val manager = callback.manager
        var loadSucceeded = false
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // loadSucceeded is true only for an OK response with a non-empty list; an OK response
            // with an empty list still completes the callback but is reported as error -1002.
            loadSucceeded = productDetailsList.size > 0
            for (details in productDetailsList) {
                if (details != null) {
                    // Each product is stored under a key built from its type and id, so a repeated
                    // product replaces the earlier entry.
                    manager.productDetailsMap[ProductKeys.of(
                        details.productType,
                        details.productId
                    )] = details
                }

                val productType = details.productType
                var productIds: MutableSet<String>? = manager.productIdsByType[productType]
                // The id set for a product type is created on first use, and ids are added to it,
                // so duplicates collapse.
                if (productIds == null) {
                    productIds = HashSet()
                    manager.productIdsByType[productType] = productIds
                }

                productIds.add(details.productId)
            }

            callback.complete()
        }

        if (!loadSucceeded) {
            manager.notifyError(null, -1002, -1002, debugMessage)
        }

        // The task always gets the flag and the list, after any error has been reported.
        task.onResult(loadSucceeded, productDetailsList)
    }

    /**
     * Ignores its own task argument and checks the token task first, then the id task; the first
     * one that failed becomes a failed task wrapping its exception. When both succeeded, the
     * connection is opened and passed with the installation id and token to client.i, then
     * returned as a completed task. An IOException in either step gives a failed task instead.
     */
    override fun then(task: Task<Any?>): Any? {
        val client = u as com.google.firebase.remoteconfig.internal.d_2
        val tokenTask = v as Task<*>
        val idTask = w as Task<*>
        val result: Task<HttpURLConnection>
        if (!tokenTask.isSuccessful) {
            result = Tasks.forException(
                ConfigException(
                    "Firebase Installations failed to get installation auth token for config update listener connection.",
                    tokenTask.exception
                )
            )
        } else if (!idTask.isSuccessful) {
            result = Tasks.forException(
                ConfigException(
                    "Firebase Installations failed to get installation ID for config update listener connection.",
                    idTask.exception
                )
            )
        } else {
            val connection: HttpURLConnection
            try {
                connection = client.c().openConnection() as HttpURLConnection
                val token = (tokenTask.result as InstallationToken).getToken()
                client.i(connection, idTask.result as String, token)
            } catch (e: IOException) {
                return Tasks.forException<HttpURLConnection>(ConfigException("Failed to open HTTP stream connection", e))
            }
            result = Tasks.forResult(connection)
        }
        return result
    }

    override fun onError(error: ErrorCode) {
        val session = u as Session
        val handled = v as BooleanArray
        val listener = w as ErrorListener
        // only the first error is forwarded
        if (!handled[0]) {
            // The flag is set before the session closes, so an error raised through this object
            // while closing is not forwarded a second time.
            handled[0] = true
            session.close()
            listener.onError(error)
        }
    }

    override fun onConsentGathered(error: ConsentError?) {
        val listener = u as ConsentFlow.Callback?
        val consentManager = v as GoogleMobileAdsConsentManager
        val activity = w as Activity
        // Nothing happens when ConsentFlow.enabled is false. An error, ads being allowed, or any
        // requirement status other than REQUIRED all end in onComplete.
        if (ConsentFlow.enabled) {
            if (error != null) {
                listener?.onComplete()
            } else if (consentManager.consentInformation.canRequestAds()) {
                listener?.onComplete()
            } else if (consentManager.consentInformation.privacyOptionsRequirementStatus == ConsentInfo.OptionsRequirement.REQUIRED) {
                // For a REQUIRED status, onFormRequired runs first, and then the form is shown
                // with a FormDismissListener wrapping the same callback; a null callback still
                // gets the form shown.
                listener?.onFormRequired()

                val request = FormDismissListener(listener)

                zza.zza(activity).zzc().zze(activity, request)
            } else {
                listener?.onComplete()
            }
        }
    }
}
