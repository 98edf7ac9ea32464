/*
 * Tagged event object shared by two listener systems: n records which constructor built it, and
 * invoke uses that tag to choose the target. Tag 0 holds an analytics event time and passes it,
 * along with u, v and the listener, to DefaultAnalyticsCollector.a0. Tag 1 holds a ja_2.a_2 value
 * and calls ku.b0 with the listener cast to ja_2.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

public final class g_2 implements ListenerSet.Event, wj0.a_2 {
    public final int n;
    public final Object w;
    public final int u;
    public final boolean v;

    public g_2(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.n = 0;
        this.w = eventTime;
        this.v = z;
        this.u = i;
    }

    public g_2(int i, ja_2.a_2 a_2Var, boolean z) {
        this.n = 1;
        this.w = a_2Var;
        this.u = i;
        this.v = z;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Any tag other than 0 takes the default branch, so the listener passed in must match the
        // type expected by the constructor that was used.
        switch (this.n) {
            case 0:
                DefaultAnalyticsCollector.a0((AnalyticsListener.EventTime) this.w, this.u, this.v, (AnalyticsListener) obj);
                return;
            default:
                ku.b0((ja_2.a_2) this.w, this.u, this.v, (ja_2) obj);
                return;
        }
    }
}
