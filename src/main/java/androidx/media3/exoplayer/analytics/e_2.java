/*
 * An event object holding a kind, a target and an int that forwards an invoked listener to one of
 * two static helpers: kind 0 goes to AnalyticsCollector.p, and any other kind to ku.y.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

public final class e_2 implements ListenerSet.Event, wj0.a_2 {
    public final int n;
    public final int u;
    public final Object v;

    /**
     * Argument order is target, value, kind, the reverse of e0_2's placement of kind.
     */
    public e_2(Object target, int value, int kind) {
        this.n = kind;
        this.v = target;
        this.u = value;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.n;
        int value = this.u;
        Object target = this.v;
        switch (kind) {
            case 0:
                AnalyticsCollector.p((AnalyticsListener.EventTime) target, value, (AnalyticsListener) listener);
                return;
            default:
                ku.y((ja_2.a_2) target, value, (ja_2) listener);
                return;
        }
    }
}
