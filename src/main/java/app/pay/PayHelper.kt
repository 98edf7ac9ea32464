/*
 * Runs purchase, restore and entitlement sync for billing. A subscription purchase becomes a
 * PayTask posted to the billing main handler. Once the purchase is verified, syncUserPower and
 * PowerPollingListener poll until the server entitlement matches the product, and
 * consumeOrAcknowledge then confirms the token with the billing client. Restore queries subs and
 * inapp purchases, and optionally history, into one collector, and starts one polling run per
 * restored purchase. Both flows store the user id in BillingState.instance.sessionTime before
 * using the billing client.
 */
package app.pay

import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import app.billing.BillingState
import app.billing.HistoryQueryTask
import app.billing.PayUtils
import app.billing.PurchaseListenerRefresh
import app.billing.PurchaseQueryTask
import app.billing.listener.ConsumeCallback
import app.billing.listener.PayListener
import app.billing.listener.RestoreListener
import core.Core
import app.ext.AppScopes
import logging.Logger
import app.network.UserCenter
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import app.billing.RestoreQueryCollector
import com.norbefen.googlepay.model.AckGoogleParams
import com.norbefen.googlepay.model.PayParams
import com.norbefen.googlepay.model.PayProductType
import com.norbefen.googlepay.model.PayTask
import com.norbefen.googlepay.model.RestoreParam
import com.norbefen.googlepay.model.UpOrDownParams
import com.norbefen.model.UserPower
import com.norbefen.network.entity.resp.ProductGoods
import kotlinx.coroutines.launch
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Payment and subscription entry point.
 *
 * Drives the billing SDK through [PayUtils] and adapts its results into simpler
 * success/failure callbacks used by UI flows.
 */
object PayHelper {
    /** Callback used by purchase/restore flows where only outcome matters. */
    interface PayCallback {
        /** Payment or entitlement validation failed. */
        fun onPayFailure(stateCode: Int, errorCode: Int)

        /** Entitlement changed and has been validated successfully. */
        fun onPowerChanged(userPower: UserPower?)

        /** Payment flow reported success; entitlement is not validated yet. */
        fun onCancelled()
    }

    /** Callback interface for polling-based entitlement changes. */
    interface PowerListener {
        /** Latest server entitlement snapshot received; may be null. */
        fun onPowerReceived(power: UserPower?)
    }

    /** Lightweight callback for restore flow results. */
    interface PurchaseCallback {
        fun onSuccess2()
        fun onRestoreEmpty()
        fun onFailure2()
    }

    @JvmField
    val productDetailsMap: TreeMap<String, ProductDetails> = TreeMap()

    /** Starts entitlement polling after a successful purchase or restore. */
    @JvmStatic
    fun startPayPolling(callback: PayCallback?, params: AckGoogleParams) {
        Logger.log(Log.ERROR, "开始轮询校验权益", "PayHelper", false)
        // A monotonic clock, so a wall-clock change cannot stretch or cut the 60-second limit that
        // PowerPollingListener measures from this value.
        val startTime = SystemClock.elapsedRealtime()
        // Even the first check gets the 3000 ms delay argument that every retry uses; the listener
        // carries params, callback and startTime through all retries.
        syncUserPower(PowerPollingListener(params, callback, startTime), 3000L, false)
    }

    /** Consume or acknowledge a purchase token according to the product type. */
    @JvmStatic
    fun consumeOrAcknowledge(
        params: AckGoogleParams?,
        productType: PayProductType,
    ) {
        // Without a token there is nothing to confirm, so the method returns without touching the
        // billing client.
        if (params == null || params.purchaseToken == null) return

        Logger.log(Log.ERROR, "向谷歌确认消耗", "PayHelper", false)
        val consumeCallback =
            object : ConsumeCallback {
                override fun onSuccess() {
                    // Posting to the main handler keeps every change to the shared token set on
                    // one thread; a token whose confirmation succeeded is recorded.
                    PayGlobals.mainHandler.post { PayGlobals.purchaseTokens.add(params.purchaseToken) }
                }

                override fun onFailure() {
                    // A failed consume or acknowledge drops the token from the set.
                    PayGlobals.mainHandler.post {
                        PayGlobals.purchaseTokens.remove(params.purchaseToken)
                    }
                }
            }
        val billingManager = BillingState.instance.billing
        val skuType = params.productType
        val purchaseToken = params.purchaseToken
        // INAPP_CONSUME consumes the token, while INAPP_NON_CONSUME and SUBS acknowledge it; any
        // other type reaches neither call. PowerPollingListener passes INAPP_CONSUME when
        // lifeTimeFlag is 1 and SUBS otherwise.
        if (PayProductType.INAPP_CONSUME == productType) {
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
            billingManager.billingClient.consumeAsync(consumeParams, ConsumeResponseListener { result, _ ->
                // Only OK counts as success.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) consumeCallback.onSuccess() else consumeCallback.onFailure()
            })
        } else if (PayProductType.INAPP_NON_CONSUME == productType || PayProductType.SUBS == productType) {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken).build()
            billingManager.billingClient.acknowledgePurchase(acknowledgeParams, AcknowledgePurchaseResponseListener { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) consumeCallback.onSuccess() else consumeCallback.onFailure()
            })
        }
    }

    /**
     * The listener gets onFailure2 at once when no user is logged in or when the restore listener
     * fails, and onRestoreEmpty when nothing is found. Otherwise it gets one result per restored
     * purchase once that purchase's polling ends; a null listener is tolerated.
     */
    @JvmStatic
    fun restorePurchases(
        listener: PurchaseCallback?,
        // 是否等待历史交易记录的查询结果；为 false 时不发起历史交易记录的查询
        isWaitPurchaseHistoryCallback: Boolean,
    ) {
        // Restore needs a logged-in user; without one, no query is sent.
        if (!UserCenter.isLoggedIn()) {
            listener?.onFailure2()
            return
        }

        val payUtils = BillingState.instance
        // The user id goes onto the shared billing state before any query, as in
        // launchSubscriptionPay.
        payUtils.sessionTime = UserCenter.userId
        val restoreListener =
            object : RestoreListener {
                override fun onRestoreEmpty() {
                    if (listener != null) {
                        listener.onRestoreEmpty()
                    }
                }

                override fun onRestored(
                    restorePurchases: MutableList<RestoreParam?>?,
                ) {
                    // A null list ends the flow quietly: the listener gets neither success nor
                    // failure.
                    if (restorePurchases == null) return

                    // Each restored purchase gets its own adapter and polling run. With two
                    // purchases the listener can hear twice, for example onSuccess2 and then
                    // onFailure2.
                    for (restoreParam in restorePurchases) {
                        startPayPolling(PayCallbackAdapter(listener), restoreParam!!.googleParams)
                    }
                }

                override fun onFailure() {
                    listener?.onFailure2()
                }
            }
        // The flag is inverted: isWaitPurchaseHistoryCallback false gives skipHistory true. That
        // value goes to the collector and also skips the history query below.
        val skipHistory = !isWaitPurchaseHistoryCallback
        val billingManager = payUtils.billing
        // A new counter and result list are made per call and shared by every query that reports
        // into this collector.
        val queryCount = AtomicInteger(0)
        val restoreParams = ArrayList<RestoreParam>()
        val purchasesCallback = RestoreQueryCollector(billingManager, restoreParams, skipHistory, queryCount, restoreListener)
        // Subscription and one-time purchases are queried as separate tasks that feed the same
        // collector.
        billingManager.connection.submitTask(PurchaseQueryTask("subs", purchasesCallback, "R"))
        billingManager.connection.submitTask(PurchaseQueryTask("inapp", purchasesCallback, "R"))
        if (!skipHistory) {
            val taskQueue = billingManager.connection
            val historyTask = HistoryQueryTask(purchasesCallback)
            // The connection is started before the ready check, so a queued history task has a
            // connection to wait for.
            taskQueue.connect()
            // Run at once when the billing connection is ready, else queue until it is.
            if (taskQueue.connected) {
                historyTask.run(taskQueue)
            } else {
                taskQueue.pendingTasks.add(historyTask)
            }
        }
    }

    /**
     * A non-empty oldPurchaseToken makes this a replacement of that subscription. The callback
     * hears onCancelled on payment success, then onPowerChanged or onPayFailure from verification
     * and polling.
     */
    @JvmStatic
    fun launchSubscriptionPay(
        activity: Activity,
        product: ProductGoods,
        oldPurchaseToken: String,
        callback: PayCallback,
    ) {
        val userId = UserCenter.userId
        val productId = product.productId
        val payUtils = BillingState.instance
        payUtils.sessionTime = userId
        val payParams = PayParams("subs").productId(productId)
        // These replacement settings carry the old token and are used only when that token is
        // non-empty.
        val upOrDownParams =
            UpOrDownParams().apply {
                mode = 1
                oldProductToken = oldPurchaseToken
            }
        Logger.log(Log.ERROR, "oldPurchaseToken:$oldPurchaseToken", "PayHelper", false)

        // An empty oldPurchaseToken passes null replacement settings, so the task is a plain new
        // purchase; the device id serves as profile id.
        val task = PayTask.Builder()
            .payParams(payParams)
            .upOrDownParams(if (TextUtils.isEmpty(oldPurchaseToken)) null else upOrDownParams)
            .activity(activity)
            .userId(userId)
            .profileId(Core.instance.deviceId)
            .payListener(object : PayListener {
                override fun onPaySuccess() {
                    Logger.log(Log.ERROR, "pay success $productId", "PayHelper", false)
                    // This fires before onAckVerified, so entitlement is not confirmed yet.
                    callback.onCancelled()
                }

                override fun onAckVerified(
                    isVerified: Boolean,
                    params: AckGoogleParams,
                ) {
                    if (isVerified) {
                        Logger.log(Log.ERROR, "支付中心校验成功 $productId", "PayHelper", false)
                        // A verified purchase starts polling with the same callback.
                        startPayPolling(callback, params)
                    } else {
                        // Failed verification reports -1, -1, the same codes as a polling timeout,
                        // so the callback cannot tell the two apart.
                        callback.onPayFailure(-1, -1)
                    }
                }

                override fun onPayFailure(
                    stateCode: Int,
                    detailCode: Int,
                    message: String?,
                ) {
                    Logger.log(
                        Log.ERROR,
                        "pay fail $productId  payStateCode:$stateCode detailCode:$detailCode msg:$message",
                        "PayHelper",
                        false,
                    )
                    callback.onPayFailure(stateCode, detailCode)
                }
            })
            .build()
        // The task runs on the main handler, not on the caller's thread.
        PayUtils.mainHandler.post(PurchaseListenerRefresh(payUtils, task))
    }

    /**
     * 在线同步用户权益。
     */
    @JvmStatic
    fun syncUserPower(listener: PowerListener? = null,
                      delayMillis: Long = 0L,
                      countDown: Boolean = false) {
        Logger.log(Log.ERROR, "在线同步用户权益信息", "PayHelper", false)
        // VIP status is read when the sync is requested, not inside the coroutine.
        val isVip = UserCenter.isVipActive()
        // The call returns at once. The delay, listener, VIP flag and countDown go to
        // syncUserPowerSuspend on the app's main coroutine scope.
        AppScopes.mainScope.launch { syncUserPowerSuspend(delayMillis, listener, isVip, countDown) }
    }
}
