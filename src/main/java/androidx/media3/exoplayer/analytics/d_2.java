/*
 * An event object holding two ints, a kind and a target; when invoked with a listener it forwards
 * all of them to a static dispatch helper. Kind 0 uses the media3 collector and listener types,
 * and any other kind uses the exoplayer2 ones.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

public final class d_2 implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int n;
    public final int u;
    public final int v;
    public final Object w;

    /**
     * Argument order is first int, second int, kind, target, and both helpers receive the two ints
     * in that same order.
     */
    public d_2(int first, int second, int kind, Object target) {
        this.n = kind;
        this.w = target;
        this.u = first;
        this.v = second;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.n;
        int first = this.u;
        int second = this.v;
        Object target = this.w;
        // Kind 0 casts to media3 types; any other kind casts to exoplayer2 types, so a listener of
        // the wrong family throws ClassCastException.
        switch (kind) {
            case 0:
                AnalyticsCollector.U((AnalyticsListener.EventTime) target, first, second, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.z((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) target, first, second, (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
        }
    }
}
