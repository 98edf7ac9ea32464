/*
 * An event object holding a kind, a target and a boolean that forwards an invoked listener to one
 * of three static helpers: kind 0 goes to the media3 collector, kind 1 to the exoplayer2
 * collector, and any other kind to ku.Z.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

public final class g0_2 implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, wj0.a_2 {
    public final int n;
    public final boolean u;
    public final Object v;

    public g0_2(int kind, Object target, boolean value) {
        this.n = kind;
        this.v = target;
        this.u = value;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.n;
        boolean value = this.u;
        Object target = this.v;
        // Each branch casts the target and the listener to its own family's types, so the kind
        // must match the listener set the event is sent to.
        switch (kind) {
            case 0:
                AnalyticsCollector.f((AnalyticsListener.EventTime) target, value, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.g0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) target, value, (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
            default:
                ku.Z((ja_2.a_2) target, value, (ja_2) listener);
                return;
        }
    }
}
