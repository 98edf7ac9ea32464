/*
 * Tagged event carrying one object and a boolean. Tag 0 passes an analytics event time to
 * DefaultAnalyticsCollector.m, and any other tag passes a ja_2.a_2 to ku.C, with the listener cast
 * to match.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

public final class t_2 implements ListenerSet.Event, wj0.a_2 {
    public final int n;
    public final Object v;
    public final boolean u;

    public t_2(int i, Object obj, boolean z) {
        this.n = i;
        this.v = obj;
        this.u = z;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.n) {
            case 0:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) this.v, this.u, (AnalyticsListener) obj);
                return;
            // Every nonzero tag lands here, so the object and listener must be the yandex types.
            default:
                ku.C((ja_2.a_2) this.v, this.u, (ja_2) obj);
                return;
        }
    }
}
