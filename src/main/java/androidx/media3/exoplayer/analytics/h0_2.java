/*
 * An event object holding a kind, a target and an int that forwards an invoked listener to a
 * static helper: kind 0 goes to the media3 collector, and any other kind to the exoplayer2 one,
 * with matching types.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

public final class h0_2 implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int n;
    public final int u;
    public final Object v;

    public h0_2(Object target, int value, int kind) {
        this.n = kind;
        this.v = target;
        this.u = value;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.n;
        int value = this.u;
        Object target = this.v;
        // A listener from the other family would throw ClassCastException in its branch's cast.
        switch (kind) {
            case 0:
                AnalyticsCollector.S((AnalyticsListener.EventTime) target, value, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.Z((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) target, value, (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
        }
    }
}
