/*
 * An event object holding a kind, a target and a boolean that forwards an invoked listener to one
 * of two static helpers: kind 0 goes to AnalyticsCollector.b0 with media3 types, and any other
 * kind to ku.h0.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

public final class e0_2 implements ListenerSet.Event, wj0.a_2 {
    public final int n;
    public final boolean u;
    public final Object v;

    /**
     * Unlike e_2, the kind comes first here and the value last.
     */
    public e0_2(int kind, Object target, boolean value) {
        this.n = kind;
        this.v = target;
        this.u = value;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.n;
        boolean value = this.u;
        Object target = this.v;
        switch (kind) {
            case 0:
                AnalyticsCollector.b0((AnalyticsListener.EventTime) target, value, (AnalyticsListener) listener);
                return;
            default:
                ku.h0((ja_2.a_2) target, value, (ja_2) listener);
                return;
        }
    }
}
