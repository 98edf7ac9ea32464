/*
 * Adapts one target object to many unrelated callback interfaces, so a single instance can be
 * handed to an ad SDK, the Play Billing client, a Tasks continuation, a map snapshot or a scroll
 * view. Each override casts target to the type that callback expects and forwards to it, so the
 * instance must be built with a target of the matching type or the cast throws ClassCastException.
 * Only a() and then() read kind, each choosing between two unrelated handlers; revenue and
 * purchase callbacks hold the real logic.
 */
package com.google.android.exoplayer2.source

import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log

import androidx.browser.trusted.e_2
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.drm.g_2

import app.util.date.DateUtils

import com.android.billingclient.api.AccountIdentifiers
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.kwai.network.alliance.gn
import com.kwai.network.alliance.pm
import com.maticoo.sdk.utils.device.DeviceUtil
import com.my.target.InstreamResearch
import com.my.target.e0_2
import com.my.target.f3_2
import com.my.target.h3_2
import com.my.target.n4_2
import com.my.target.o2_2
import com.my.target.u7_2
import com.my.target.w2_2
import com.my.target.z0_2
import com.my.tracker.obfuscated.t_2
import com.norbefen.ui.activity.track.MotionResultActivity
import com.norbefen.ui.fragment.home.MeFragment
import com.yandex.mobile.ads.impl.ae1

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CountDownLatch

import n4.SessionReport
import norlezo.CheckSavePathCoroutine

import ads.mediation.AdFormatters
import ads.mediation.AdStatsRegistry2
import ads.mediation.RevenueValue
import ads.mediation.RewardedAdProvider

import app.prefs.BitmapUtils

import app.billing.PaymentManager
import app.billing.PayUtils
import app.billing.QueryProductTaskWithCallback


/**
 * Both fields are fixed at construction, so an instance works only for the callbacks whose cast
 * matches its target.
 */
class q_2(@JvmField val target: Any, @JvmField val kind: Int) : ProgressiveMediaExtractor.Factory,
    Continuation<Any?, Any?>, gn.a_2, DeviceUtil.OnGetASIDListener, ae1.b_2, f3_2.b_2, e0_2.e_2.a_2, z0_2.a_2,
    o2_2.b_2, u7_2.a_2, SkuDetailsResponseListener,
    OnPaidEventListener, PurchasesUpdatedListener, GoogleMap.SnapshotReadyCallback,
    NestedScrollView.OnScrollChangeListener {

    override fun a() {
        // Kind 7 routes to the static e0_2 handler; every other kind treats target as w2_2.
        when (kind) {
            7 -> e0_2.g(target as e0_2)
            else -> w2_2.a(target as w2_2)
        }
    }

    override fun c() {
        (target as n4_2).h()
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, playerId)
    }

    override fun onGetASID(result: String?, httpCode: Int) {
        DeviceUtil.a(target as DeviceUtil.OnInitDeviceListener, result, httpCode)
    }

    override fun onPaidEvent(adValue: AdValue) {
        val rewardedAdProvider: RewardedAdProvider = target as RewardedAdProvider
        // The ad source id is filled on the first paid event from the loaded ad's response info;
        // if any link in that chain is null it stays empty and the lookup is retried on the next
        // event.
        if (rewardedAdProvider.adSourceId.isEmpty()) {
            rewardedAdProvider.adSourceId =
                rewardedAdProvider.rewardedAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceId ?: ""
        }
        val revenueValue: RevenueValue = AdFormatters.toRevenue(adValue, rewardedAdProvider.adSourceId)
        // The eCPM statistics are touched only when the provider already has a positive eCPM; the
        // 1e-9 threshold treats zero and tiny floating error as unset.
        if (rewardedAdProvider.ecpm > 1.0E-9) {
            val value: Double = revenueValue.amount
            // Buckets the amount with coarser steps as it grows, truncating positive values down:
            // 95 becomes 9*10 = 90, 57.3 becomes 11*5 = 55, and 3.7 becomes 7*0.5 = 3.5.
            val roundedValue: Double =
                if (value >= 80.0) ((value / 10.0).toInt() * 10).toDouble() else
                    if (value >= 40.0) ((value / 5.0).toInt() * 5).toDouble()
                    else if (value >= 24.0) ((value / 4.0).toInt() * 4).toDouble()
                    else if (value >= 9.0) ((value / 3.0).toInt() * 3).toDouble()
                    else if (value >= 5.0) value.toInt().toDouble()
                    else (value / 0.5).toInt() * 0.5
            var clampedValue: Double = roundedValue
            // A bucket below 0.01, such as 0.3 truncating to 0.0, is raised to 0.01 before the
            // comparison.
            if (roundedValue < 0.01) {
                clampedValue = 0.01
            }
            val floorPrice: Double = rewardedAdProvider.floorPrice
            // Only this comparison uses the bucket; the registry is updated with the raw amount.
            if (clampedValue != floorPrice) {
                val adUnitId: String = rewardedAdProvider.adUnitId
                AdStatsRegistry2.updateEcpm(adUnitId, value)
            }
        }
        // Revenue is forwarded whether or not the eCPM branch ran.
        rewardedAdProvider.onRevenue(revenueValue)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val paymentManager: PaymentManager = target as PaymentManager
        var i: Int = billingResult.responseCode
        // Response code 0 is BillingResponseCode.OK; OK with a null list falls through to the
        // error branch below.
        if (i == 0 && list != null) {
            for (purchase: Purchase in list) {
                // Only the first product id of each purchase is used to classify it.
                val str: String = purchase.getProducts().get(0)
                val purchaseState: Int = purchase.getPurchaseState()
                // In Play Billing, state 1 is PURCHASED and 2 is PENDING; purchases in any other
                // state are skipped.
                if (purchaseState == 1) {
                    // First non-empty product type whose product ids contain this product
                    var productType: String? = null
                    // Map iteration order decides the match when one product id is listed under
                    // several types.
                    for (entry in paymentManager.productIdsByType.entries) {
                        val key: String? = entry.key
                        if (TextUtils.isEmpty(key)) {
                            continue
                        }
                        val ids: Set<String>? = entry.value
                        if (ids != null && ids.contains(str)) {
                            productType = key
                            break
                        }
                    }
                    // A known product goes straight to handlePurchase; an unknown one is resolved
                    // by querying both product types.
                    if (!TextUtils.isEmpty(productType)) {
                        paymentManager.handlePurchase(purchase, productType, true, false)
                    } else {
                        val accountIdentifiers: AccountIdentifiers? = purchase.getAccountIdentifiers()
                        // A missing AccountIdentifiers counts as an empty account id, and
                        // purchases that are not the current user's are ignored.
                        if (PayUtils.isCurrentUser(
                                if (accountIdentifiers != null) accountIdentifiers.obfuscatedAccountId else ""
                            )
                        ) {
                            // Since the type is unknown, one query is built for "subs" and one for
                            // "inapp", each with its own callback bound to this purchase, and both
                            // are posted to the main handler in that order.
                            val v3Task: QueryProductTaskWithCallback = QueryProductTaskWithCallback(
                                "subs", Collections.singletonList(str),
                                e_2(17, paymentManager, purchase)
                            )
                            val handler: Handler = paymentManager.mainHandler
                            handler.post(androidx.media3.common.util.c(22, paymentManager, v3Task))
                            handler.post(
                                androidx.media3.common.util.c(
                                    22, paymentManager, QueryProductTaskWithCallback(
                                        "inapp", Collections.singletonList(str),
                                        g_2(18, paymentManager, purchase)
                                    )
                                )
                            )
                        }
                    }
                } else if (purchaseState == 2) {
                    // Pending purchases are reported through notifyError with the fixed code -1003
                    // plus the billing response code.
                    paymentManager.notifyError(null, -1003, i, billingResult.getDebugMessage())
                }
            }
        } else if (i != 7 || !paymentManager.restoring) {
            // Any other failure, including OK with a null list, passes the response code as both
            // codes.
            paymentManager.notifyError(null, i, i, billingResult.getDebugMessage())
        } else {
            // Code 7 is ITEM_ALREADY_OWNED; during a restore it re-runs restorePurchases with the
            // last requested type and id instead of raising an error.
            paymentManager.restorePurchases(
                paymentManager.lastProductType,
                paymentManager.lastProductId,
                true
            )
        }
    }

    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val meFragment: MeFragment = target as MeFragment
        // Every scroll change refreshes the native ad, whatever the offsets.
        meFragment.refreshNativeAd()
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, list: List<SkuDetails>?) {
        t_2.h(target as t_2, billingResult, list)
    }

    override fun onSnapshotReady(bitmap: Bitmap?) {
        val motionResultActivity: MotionResultActivity = target as MotionResultActivity
        // With a null bitmap nothing is saved and no coroutine is launched.
        if (bitmap != null) {
            BitmapUtils.saveAndGetUri(
                motionResultActivity, bitmap,
                "Motion_" + DateUtils.formatTimestamp(System.currentTimeMillis(), "yyy-MM-dd-HH-mm-ss")
            )
            // The coroutine starts only after saveAndGetUri returns and is tied to the activity's
            // lifecycle scope, so it is cancelled with the activity.
            motionResultActivity.lifecycleScope.launch(block = CheckSavePathCoroutine(null))
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            1 -> {
                // Kind 1 deletes the report file of a successful task; the result is true whether
                // or not the delete succeeded, and false only when the task failed.
                if (task.isSuccessful) {
                    val report: SessionReport = task.getResult() as SessionReport
                    report.sessionId()
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val file: File = report.reportFile()
                    return if (file.delete()) {
                        file.path
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        true
                    } else {
                        file.path
                        true
                    }
                }
                task.exception
                return false
            }

            else -> {
                // getResult with IOException rethrows the task's failure directly when it is an
                // IOException; a null bundle becomes SERVICE_NOT_AVAILABLE.
                val bundle: Bundle? = task.getResult(IOException::class.java) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                val string: String? = bundle.getString("registration_id")
                // Keys are checked in fixed order: registration_id wins over unregistered, and
                // error is read only when neither is present.
                if (string != null) {
                    return string
                }
                val string2: String? = bundle.getString("unregistered")
                if (string2 != null) {
                    return string2
                }
                val string3: String? = bundle.getString("error")
                // An error of RST maps to INSTANCE_ID_RESET, other error text becomes the message,
                // and a bundle with none of the three keys gives SERVICE_NOT_AVAILABLE.
                if ("RST" == string3) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (string3 != null) {
                    throw IOException(string3)
                } else {
                    bundle.toString()
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }

    override fun a(x: Float, y: Float, i: Int, j: Int) {
        (target as pm).b(x, y, i, j)
    }

    override fun a(source: com.my.target.q_2, adtuneRequest: com.my.target.m?) {
        InstreamResearch.a(target as InstreamResearch, source as h3_2, adtuneRequest)
    }

    override fun a(downloader: ae1, i: Int) {
        com.monetization.ads.exo.offline.c.a(target as com.monetization.ads.exo.offline.c, downloader, i)
    }

    override fun a(flag: Boolean) {
        o2_2.a(target as CountDownLatch, flag)
    }
}
