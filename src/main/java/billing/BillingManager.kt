/*
 * Connects to Play Billing and drives subscription purchases. init fills the shared BillingState
 * once: the context, the device info, the package name, the client and its connection. restore and
 * pay then work through that state, and pay calls init itself so it works even when it is the
 * first billing call. Purchase updates from the client go to manager.restoreTask, which is
 * registered as its listener.
 */
package billing

import android.app.Activity
import android.content.Context
import app.billing.BillingState
import app.billing.PrefsStore
import app.billing.PurchaseQueryTask
import app.billing.callback.PurchaseResultCallback
import app.billingapi.DeviceInfo
import app.network.UserCenter
import app.pay.PayGlobals
import app.pay.PayHelper
import app.pay.SubscriptionQueryConsumer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.norbefen.network.entity.resp.ProductGoods
import com.norbefen.ui.activity.subscribe.CustomFitnessEntranceClick

/** Subscribe page entry: starts the billing connection once, restores and buys goods. */
object BillingManager {

    /** Creates the BillingClient and its connection on first use; later calls do nothing. */
    @JvmStatic
    fun init(context: Context) {
        val manager = BillingState.instance.billing
        // compareAndSet lets only the first caller, even among concurrent ones, flip started to
        // true and go on; every later call returns here.
        if (!manager.started.compareAndSet(false, true)) return
        // The application context is stored because pay passes an Activity, and this long-lived
        // state must not keep one alive.
        val appContext = context.applicationContext
        BillingState.instance.context = appContext
        PrefsStore.appContext = appContext
        // The signed header names the signed-in user through these values.
        BillingState.instance.deviceInfo = object : DeviceInfo {
            override fun getToken(): String = UserCenter.token
            override fun getSession(): String? = null
            override fun getUserId(): String = UserCenter.userId.toString()
            override fun getAccount(): String? = null
        }
        manager.defaultPackageName = appContext.packageName
        // Play Billing will not build a client without enablePendingPurchases, so one-time
        // products are enabled for it. restoreTask receives every purchase update from the client.
        manager.billingClient = BillingClient.newBuilder(appContext)
            .setListener(manager.restoreTask)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // The connection wraps the client; the tasks that pay submits later are queued through it.
        manager.connection = manager.BillingConnection(manager.billingClient)
    }

    @JvmStatic
    fun restore(callback: PayHelper.PurchaseCallback?, isWaitPurchaseHistoryCallback: Boolean) {
        // Delegates unchanged; isWaitPurchaseHistoryCallback is passed through as given.
        PayHelper.restorePurchases(callback, isWaitPurchaseHistoryCallback)
    }

    /** Looks up owned subscriptions first, so an owned one is replaced instead of bought twice. */
    @JvmStatic
    fun pay(activity: Activity, goods: ProductGoods, callback: CustomFitnessEntranceClick) {
        // Makes sure the client and connection exist when pay is the first billing call in the
        // process.
        init(activity)
        val consumer = SubscriptionQueryConsumer(activity, goods, callback)
        // Whatever thread delivers the query result, the consumer runs through mainHandler on the
        // main thread. A null purchase list reaches it as null.
        val queryCallback = PurchaseResultCallback { _, purchases, _ ->
            @Suppress("UNCHECKED_CAST")
            val list = purchases as List<Purchase>?
            PayGlobals.mainHandler.post { consumer.accept(list) }
        }
        // Queries owned purchases of type SUBS; the consumer then decides between replacing an
        // owned subscription and buying a new one.
        BillingState.instance.billing.connection.submitTask(PurchaseQueryTask(BillingClient.ProductType.SUBS, queryCallback, "P"))
    }
}
