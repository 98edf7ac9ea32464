/*
 * A single static instance holds the billing settings shared by this package: ApiClient reads the
 * endpoint from it, and SignatureInterceptor reads the device, merchant and key values for its
 * headers.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.content.Context;

import app.billingapi.DeviceInfo;

public final class BillingState {

    @SuppressLint("StaticFieldLeak")
    public static final BillingState instance = new BillingState();

    public final PaymentManager billing = new PaymentManager();
    public String apiHost = app.network.ServerUrls.INSTANCE.getBilling(), apiPath = "", appKey, merchantId, deviceId;
    public Context context;
    public DeviceInfo deviceInfo;
    public long sessionTime;
}
