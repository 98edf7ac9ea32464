/*
 * Holds three untyped objects used by three callback roles, each of which casts them differently.
 * As a y80, it passes them with the Boolean to v80.b. As a listener event, it sends an analytics
 * event time, load info and media load data to DefaultAnalyticsCollector.w. As a billing
 * acknowledgement listener, it treats n as an AcknowledgeCallback. Only the method that matches
 * how the instance was built can run without a cast error.
 */
package com.google.android.exoplayer2.analytics;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.yandex.mobile.ads.impl.o1_2;
import com.yandex.mobile.ads.impl.q1_2;
import com.yandex.mobile.ads.impl.v80;
import com.yandex.mobile.ads.impl.y80;

import purchase.AcknowledgeCallback;

public final class o_2 implements ListenerSet.Event, AcknowledgePurchaseResponseListener, y80 {
    public final Object n;
    public final Object u;
    public final Object v;

    public o_2(Object obj, Object obj2, Object obj3) {
        this.n = obj;
        this.u = obj2;
        this.v = obj3;
    }

    @Override // com.yandex.mobile.ads.impl.y80
    public final void a(Boolean bool) {
        v80.b((v80) this.n, (q1_2) this.u, (o1_2) this.v, bool);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.n, (LoadEventInfo) this.u, (MediaLoadData) this.v, (AnalyticsListener) obj);
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        AcknowledgeCallback acknowledgeCallback = (AcknowledgeCallback) this.n;
        // Response code 0 is the billing library's OK; any other code counts as failure. A null
        // callback is allowed, in which case the response is ignored.
        if (billingResult.getResponseCode() == 0) {
            if (acknowledgeCallback != null) {
                acknowledgeCallback.onSuccess();
                return;
            }
            return;
        }
        if (acknowledgeCallback != null) {
            acknowledgeCallback.onFailure();
        }
    }
}
