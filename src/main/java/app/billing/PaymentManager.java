/*
 * Drives Google Play Billing purchases. BillingConnection wraps a BillingClient, connects with
 * limited retries, and queues purchase queries until setup succeeds; it then re-queries subs and
 * inapp purchases and resumes a waiting PayTask. startPurchase stores the restore mode per product
 * key in PrefsStore, then either restores owned purchases or launches the billing flow with
 * product details cached under joinKey. handlePurchase later reads that stored mode to decide
 * whether the purchase's account id must match the signed-in user before the record is sent
 * through ApiClient. Registered listeners receive success and failure callbacks.
 */
package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.norbefen.googlepay.model.PayParams;
import com.norbefen.googlepay.model.PayTask;
import com.norbefen.googlepay.model.QueryProductTask;
import com.norbefen.googlepay.model.UpOrDownParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.billing.listener.PayListener;
import app.billingapi.RestoreStrategy;

public final class PaymentManager {

    public final Handler mainHandler = PayUtils.mainHandler;
    /**
     * Maps joinKey(type, id), e.g. "subs:gold", to the ProductDetails that startPurchase looks up;
     * the flow is launched only for products found here.
     */
    public final ConcurrentHashMap productDetailsCache = new ConcurrentHashMap();
    /**
     * Maps a product type to a set of ids; queryProductDetails puts an empty HashSet for a type
     * the first time that type is queried.
     */
    public final ConcurrentHashMap productIdsByType = new ConcurrentHashMap();
    /**
     * Volatile, so other threads see the latest client; startPurchase launches the flow through
     * this field, not through connection.client.
     */
    public volatile BillingClient billingClient;
    public String defaultPackageName;
    /**
     * Set together with lastProductType just before launchBillingFlow, naming the product of the
     * flow last launched.
     */
    public String lastProductId;
    public String lastProductType;
    /**
     * True only while the last startPurchase call used restore mode 1.
     */
    public boolean restoring;

    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Holds PayListener instances; the copy-on-write list lets notifyError and handlePurchase
     * iterate while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final PurchaseUpdateListener restoreTask = new PurchaseUpdateListener(this);
    public final RestoreStrategy cleanupTask = new RestoreStrategy() { };
    /**
     * Must point to the BillingConnection in use, because its setup callback, restorePurchases and
     * resolveProductId submit work through this field.
     */
    public BillingConnection connection;

    // Subscriptions share one key per product type; in-app products get one key per product.
    public static String purchaseKey(String productType, String productId) {
        // For example, ("subs", "gold") gives "pay_purchase_subs" while ("inapp", "gold") gives
        // "pay_purchase_inapp_gold", so a stored restore mode for one subscription applies to
        // every subscription.
        if ("subs".equals(productType)) return "pay_purchase_" + productType;
        return "pay_purchase_" + productType + "_" + productId;
    }

    /**
     * Appends (purchase, productType) pairs to resultList for purchases in state 1 (purchased) and
     * skips nulls. When forceAck is true, acknowledged purchases are skipped too; otherwise they
     * are kept.
     */
    public static void collectPurchases(String productType, @NonNull List list, List resultList, boolean forceAck) {
        for (Purchase purchase : (List<Purchase>) list) {
            if (purchase == null) {
                continue;
            }
            if (purchase.getPurchaseState() != 1) {
                continue;
            }
            if (purchase.isAcknowledged() && forceAck) {
                continue;
            }
            resultList.add(new Pair(purchase, productType));
        }
    }

    /**
     * Saves the task's restore mode under purchaseKey, then either restores owned purchases (mode
     * 1) or launches the Play purchase screen. The launch happens only when the activity is not
     * finishing and the product's details are already cached; otherwise nothing further happens.
     */
    public static void startPurchase(PaymentManager paymentManager, PayTask payTask, ProductDetails productDetails) {
        final PayParams params = payTask.getPayParams();

        final int restoreMode = params.getRestoreMode();

        final String prefKey = purchaseKey(params.getProductType(),
                productDetails.getProductId());

        final PrefsStore prefsStubInstance = PrefsStore.instance;

        // Mode 0 deletes the stored key with a synchronous commit, so handlePurchase later reads
        // the default 0. Any other mode is stored and written back asynchronously.
        if (restoreMode == 0) {
            synchronized (prefsStubInstance) {
                prefsStubInstance.initEditor();
                prefsStubInstance.editor.remove(prefKey);
                prefsStubInstance.editor.commit();
            }
        } else {
            prefsStubInstance.initEditor();
            prefsStubInstance.editor.putInt(prefKey, restoreMode);
            prefsStubInstance.editor.apply();
        }
        // Only mode 1 restores. For example, mode 2 stores 2 under the key, leaves restoring false
        // and continues to the launch path.
        paymentManager.restoring = restoreMode == 1;
        if (restoreMode == 1) {
            String productType = params.getProductType();
            String productId = productDetails.getProductId();
            paymentManager.restorePurchases(productType, productId, false);
        } else if (!payTask.getActivity().isFinishing()) {
            String productType2 = productDetails.getProductType();
            String productId2 = productDetails.getProductId();
            long userId = payTask.getUserId();
            final Handler mainHandlerInstance = PayUtils.mainHandler;
            // The account id sent with the flow has the "user=<id>" form that
            // PayUtils.isCurrentUser parses back when the purchase returns.
            String accountId = "user=" + userId;
            String profileId = payTask.getProfileId();
            UpOrDownParams upOrDownParams = payTask.getUpOrDownParams();
            Activity activity = payTask.getActivity();
            // Looks up details by "type:id"; a miss ends the call without notifying anyone.
            Object productDetails2 = paymentManager.productDetailsCache.get(PayUtils.joinKey(productType2, productId2));
            if (productDetails2 != null) {
                String productType = ((ProductDetails) productDetails2).getProductType();
                boolean isSubs = "subs".equals(productType);
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = ((ProductDetails) productDetails2).getSubscriptionOfferDetails();
                // A subscription can only be bought through one of its offers.
                if (!isSubs || subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
                    final UpOrDownParams upOrDownParams2 = upOrDownParams;
                    final ProductDetails details = (ProductDetails) productDetails2;

                    BillingFlowParams.ProductDetailsParams.Builder productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
                    if (isSubs) {
                        // Only the first offer's token is set, so the first offer in the list is
                        // the one bought.
                        productDetailsParams.setOfferToken(subscriptionOfferDetails.get(0).getOfferToken());
                    }
                    paymentManager.lastProductType = productType2;
                    paymentManager.lastProductId = productId2;
                    BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    Collections.singletonList(productDetailsParams.build())
                            )
                            .setObfuscatedAccountId(accountId)
                            .setObfuscatedProfileId(profileId);
                    // When replacing an existing subscription, the old purchase token and
                    // replacement mode from UpOrDownParams are attached to the flow.
                    if (upOrDownParams2 != null) {
                        BillingFlowParams.SubscriptionUpdateParams updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setSubscriptionReplacementMode(upOrDownParams2.getMode())
                                .setOldPurchaseToken(upOrDownParams2.getOldProductToken())
                                .build();
                        flowParams.setSubscriptionUpdateParams(updateParams);
                    }
                    // The purchase outcome arrives later through the client's purchases-updated
                    // listener, not through this return value.
                    paymentManager.billingClient.launchBillingFlow(activity, flowParams.build()).getResponseCode();

                }
            }
        }
    }

    /**
     * Builds the record sent to ApiClient from the purchase's first product id. It substitutes
     * defaultPackageName for an empty package name and the literal string "null" for an empty
     * order id; a null purchase yields null. The signed-in user id fills the last constructor
     * argument.
     */
    public final PurchaseRecord createRecord(Purchase purchase, int status, String productType) {
        if (purchase == null) {
            return null;
        }
        String packageName = purchase.getPackageName();
        if (TextUtils.isEmpty(packageName)) packageName = defaultPackageName;
        String orderId = purchase.getOrderId();
        if (TextUtils.isEmpty(orderId)) orderId = "null";
        return new PurchaseRecord(packageName,
                (String) purchase.getProducts().get(0),
                purchase.getPurchaseToken(), orderId,
                purchase.getDeveloperPayload(), status,
                productType,
                app.network.UserCenter.INSTANCE.getUserId());
    }

    /**
     * Filters a purchase and, if it passes, sends a PurchaseRecord through ApiClient with a
     * PurchaseAckCallback. Nulls, an empty product type and purchases not in state 1 are dropped
     * first.
     */
    public final void handlePurchase(Purchase purchase, String productType, boolean restore, boolean isAck) {
        final Purchase purchaseFinal = purchase;
        if (purchaseFinal == null) return;
        if (TextUtils.isEmpty(productType)) return;

        if (purchase.getPurchaseState() != 1) {
            return;
        }

        final String accountIdTemp;
        {
            AccountIdentifiers accountIdentifiers = purchaseFinal.getAccountIdentifiers();
            if (accountIdentifiers != null) {
                accountIdTemp = accountIdentifiers.getObfuscatedAccountId();
            } else {
                accountIdTemp = ("");
            }
        }
        // On restore, each listener is told of success before the checks below run, so success is
        // reported even if a later check returns early.
        if (restore) {
            PayParams paramsTemp = new PayParams(productType);
            paramsTemp.productId((String) purchaseFinal.getProducts().get(0));
            for (PayListener listener : (CopyOnWriteArrayList<PayListener>) listeners) {
                listener.onPaySuccess();
            }
        }
        final String key = purchaseKey(productType, (String) purchaseFinal.getProducts().get(0));
        final int status;
        final PrefsStore instance = PrefsStore.instance;
        // Reads the restore mode that startPurchase stored for this key; it is 0 when none was
        // stored or when mode 0 removed it.
        synchronized (instance) {
            instance.initEditor();
            status = instance.prefs.getInt(key, 0);
        }
        // Purchases made in restore mode skip the account check.
        boolean needCheck = status != 1;
        // Subscriptions skip the user match when isAck is true, in-app purchases always need it,
        // and any other type passes. For example, an inapp purchase with account id "user=7" while
        // user 8 is signed in returns here.
        if (needCheck) {
            if ("subs".equals(productType)) {
                if (!isAck && !PayUtils.isCurrentUser(accountIdTemp)) {
                    return;
                }
            } else {
                if ("inapp".equals(productType) && !PayUtils.isCurrentUser(accountIdTemp)) {
                    return;
                }
            }
        }

        final boolean isStatusSuccess = status == 1;
        // An already acknowledged purchase continues only when the stored mode is 1 or isAck is
        // true. For example, an acknowledged subscription with stored mode 0 and isAck false stops
        // here.
        if (purchaseFinal.isAcknowledged() && !isStatusSuccess && !isAck) {
            return;
        }

        PurchaseRecord createRecord = createRecord(purchaseFinal, status, productType);

        // The purchase, its type and the stored mode are handed to PurchaseAckCallback along with
        // the record being sent.
        ApiClient.enqueue(createRecord, new PurchaseAckCallback(this,
                createRecord,
                purchaseFinal,
                productType,
                status
        ));
    }

    /**
     * Reports a failure to every registered listener with the given type, code and message.
     */
    public final void notifyError(PayParams params, int type, int code, String msg) {
        for (PayListener listener : (CopyOnWriteArrayList<PayListener>) listeners) {
            listener.onPayFailure(type, code, msg);
        }
    }

    /**
     * A null type reports failure -1001 "Restore Purchase Fail" to listeners. Otherwise it queues
     * a purchase query whose results go to RestorePurchaseListener along with the product to
     * restore and interruptFlow.
     */
    public final void restorePurchases(String productType, String productToRestore, boolean interruptFlow) {
        if (productType == null) {
            notifyError(new PayParams(null).productId(productToRestore).restoreMode(1), -1001, 0,
                    "Restore Purchase Fail");
            return;
        }
        final RestorePurchaseListener queryListener = new RestorePurchaseListener(this, productType, productToRestore, interruptFlow);
        final PurchaseQueryTask queryTask = new PurchaseQueryTask(productType, queryListener, "S");
        connection.submitTask(queryTask);
    }

    /**
     * Passes a product id to result. In restore mode 1 it first queries owned purchases of the
     * task's type and hands all their product ids (an empty list when the type is null) to
     * RestoreProductConsumer with the task's strategy. In other modes it passes the params'
     * product id at once.
     */
    public final void resolveProductId(PayTask task, Consumer<String> result) {
        PayParams params = task.getPayParams();
        if (params.getRestoreMode() == 1) {
            String productType = params.getProductType();
            RestoreStrategy strategy = params.getRestoreStrategy();
            final RestoreProductConsumer consumer = new RestoreProductConsumer(this, params, strategy, result);
            if (productType == null) {
                consumer.accept(new ArrayList(0));
            } else {
                ArrayList list = new ArrayList();
                PurchaseQueryTask queryTask = new PurchaseQueryTask(productType, (code, purchases, type) -> {
                    // Collects the product ids of the owned purchases for the consumer.
                    for (Purchase p : (List<Purchase>) purchases) list.addAll(p.getProducts());
                    consumer.accept(list);
                }, "query Cache");
                connection.submitTask(queryTask);
            }
        } else {
            String productId = params.getProductId();
            result.accept(productId);
        }
    }

    /**
     * Owns connection state for one BillingClient. Tasks submitted while disconnected wait in
     * pendingTasks and run once setup succeeds.
     */
    public final class BillingConnection {
        public final PaymentManager manager = PaymentManager.this;
        public final BillingClient client;
        public PayTask payTask;
        public final ArrayList<BillingTask> pendingTasks;
        /**
         * Counts retries after disconnects or failed setups; retries stop at 3 until
         * resetRetryAndConnect clears the count.
         */
        public int retryCount;
        /**
         * connecting blocks a second startConnection while one is in flight; connected sends
         * submitTask straight to the client.
         */
        public boolean connecting;
        public boolean connected;
        public final Runnable retryRunnable;
        public final BillingClientStateListener connectionListener;

        /**
         * Starts connecting immediately; a null client throws before any attempt is made.
         */
        public BillingConnection(BillingClient billingClientInput) {
            connecting = false;
            connected = false;
            retryRunnable = this::connect;
            pendingTasks = new ArrayList<BillingTask>(1);

            connectionListener = new BillingClientStateListener() {
                @Override
                public final void onBillingServiceDisconnected() {
                    final BillingConnection bc = BillingConnection.this;

                    // Clearing both flags lets the next connect call start a fresh attempt.
                    bc.connected = (bc.connecting = (false));

                    // Retry up to three times, five seconds apart.
                    if (bc.retryCount < 3L) {
                        ++bc.retryCount;
                        // Removing the queued runnable first keeps at most one retry scheduled.
                        PaymentManager.this.mainHandler.removeCallbacks(bc.retryRunnable);
                        PaymentManager.this.mainHandler.postDelayed(bc.retryRunnable, 5000L);
                    }
                }

                @Override
                public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                    int responseCode = billingResult.getResponseCode();
                    // Code 0 is BillingResponseCode.OK.
                    if (responseCode == 0) {
                        retryCount = 0;
                        connected = true;
                        connecting = false;
                        final PaymentManager manager = PaymentManager.this;
                        // Both startup queries are given the same SetupRestoreCallback, result
                        // list and flag.
                        AtomicBoolean cleanupRan = new AtomicBoolean();
                        ArrayList purchaseList = new ArrayList();
                        SetupRestoreCallback ll2 = new SetupRestoreCallback(manager,
                                purchaseList,
                                cleanupRan
                        );
                        // connected is already true, so these queries go straight to the client
                        // rather than into pendingTasks.
                        manager.connection.submitTask(new PurchaseQueryTask("subs", ll2, "RC"));
                        manager.connection.submitTask(new PurchaseQueryTask("inapp", ll2, "RC"));

                        // Tasks queued while disconnected run in submission order, then the list
                        // is cleared.
                        for (BillingTask billingTask : pendingTasks) {
                            if (billingTask != null) {
                                billingTask.run(BillingConnection.this);
                            }
                        }

                        pendingTasks.clear();
                        // Last, a pay task waiting on the connection is resumed.
                        resumePurchase();
                    } else {
                        PaymentManager manager2 = PaymentManager.this;
                        String name = billingResult.getDebugMessage();
                        // Listeners get the failing response code. The failure then goes through
                        // the disconnect path, which schedules a retry if fewer than three have
                        // been made.
                        manager2.notifyError(null, -1, responseCode, "google pay connect fail = " + name);
                        this.onBillingServiceDisconnected();
                    }
                }

            };
            client = billingClientInput;
            if (client == null) throw new RuntimeException("BillingClient must not be Null!");
            resetRetryAndConnect();
        }

        /**
         * Starts a connection only when idle. The in-flight flag is set before startConnection, so
         * overlapping calls are ignored. An exception from startConnection is printed and not
         * rethrown.
         */
        public final void connect() {
            if (!connected && !connecting) {

                connecting = true;

                PaymentManager.this.mainHandler.removeCallbacks(this.retryRunnable);

                try {
                    this.client.startConnection(this.connectionListener);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

            }
        }

        /**
         * Makes sure a connection is being made, then runs the query now if connected or queues it
         * for onBillingSetupFinished.
         */
        public final void submitTask(PurchaseQueryTask task) {
            resetRetryAndConnect();
            if (connected) {
                queryPurchases(task);
            } else {
                pendingTasks.add(task);
            }
        }

        /**
         * Drops a pay task whose activity is finishing. Otherwise it resolves the task's product
         * id and passes it, with the task's product type, to ProductDetailsConsumer, which uses
         * ProductDetailsCallback for this connection.
         */
        public final void resumePurchase() {
            if (this.payTask != null && payTask.getActivity().isFinishing()) {
                this.payTask = null;
            }
            PayTask payTaskInst = payTask;
            if (payTaskInst == null) {
                return;
            }
            ProductDetailsCallback productCallback = new ProductDetailsCallback(this);
            PaymentManager manager = PaymentManager.this;
            String productType = payTaskInst.getPayParams()
                    .getProductType();

            manager.resolveProductId(payTaskInst, new ProductDetailsConsumer(manager, productCallback, productType
            ));
        }

        /**
         * Only an exhausted count (3 or more) is reset, so retries in progress keep their count.
         * For example, after three failed retries a new submitTask grants three more.
         */
        public final void resetRetryAndConnect() {
            if (this.retryCount >= 3L) {
                this.retryCount = 0;
            }
            this.connect();
        }

        /**
         * Builds one product entry per id in the task, all with the task's type, and queries their
         * details asynchronously; ProductDetailsListener receives the reply. The first query for a
         * type also registers an empty id set in productIdsByType.
         */
        public final void queryProductDetails(QueryProductTask task) {
            String productType = task.getProductType();
            if (productIdsByType.get(productType) == null) {
                productIdsByType.put(productType, new HashSet());
            }
            ArrayList idList = new ArrayList(task.getProducts());
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            for (String id : (ArrayList<String>) idList) {
                QueryProductDetailsParams.Product productItem = QueryProductDetailsParams.Product.newBuilder()
                        .setProductType(productType)
                        .setProductId(id).build();
                productList.add(productItem);
            }
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build();
            ProductDetailsListener callback = new ProductDetailsListener(this,
                    task);
            client.queryProductDetailsAsync(params, callback);
        }

        /**
         * Queries in-app purchase history only. A null record list reaches the listener as an
         * empty list, tagged "inapp". A RuntimeException from the client is printed, and the
         * listener is not called.
         */
        public final void queryPurchaseHistory(HistoryQueryTask task) {
            try {
                client.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder()
                        .setProductType("inapp").build(), (result, records) -> task.listener.onResult(result.getResponseCode(),
                        records == null ? new ArrayList() : records, "inapp"));
            } catch (RuntimeException runtimeException) {
                runtimeException.printStackTrace();
            }
        }

        /**
         * Queries current purchases of the task's type, and PurchaseQueryResponseListener receives
         * the reply. A RuntimeException is printed, and the listener is not called.
         */
        public final void queryPurchases(PurchaseQueryTask task) {
            try {
                client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                                .setProductType(task.productType).build(),
                        new PurchaseQueryResponseListener(task));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
