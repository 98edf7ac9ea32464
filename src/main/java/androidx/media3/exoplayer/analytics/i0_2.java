/*
 * An event object holding a kind, a target, a string and two longs that forwards an invoked
 * listener to a static helper: kind 0 goes to AnalyticsCollector.h0, and any other kind to ku.f.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

public final class i0_2 implements ListenerSet.Event, wj0.a_2 {
    public final int n;
    public final String u;
    public final long v;
    public final long w;
    public final Object x;

    public i0_2(Object target, String text, long first, long second, int kind) {
        this.n = kind;
        this.x = target;
        this.u = text;
        this.v = first;
        this.w = second;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.n;
        Object target = this.x;
        // Both branches pass the string and the two longs in the order the constructor received
        // them.
        switch (kind) {
            case 0:
                AnalyticsCollector.h0((AnalyticsListener.EventTime) target, this.u, this.v, this.w, (AnalyticsListener) listener);
                return;
            default:
                ku.f((ja_2.a_2) target, this.u, this.v, this.w, (ja_2) listener);
                return;
        }
    }
}
