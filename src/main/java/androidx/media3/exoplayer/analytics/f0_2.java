/*
 * An event object holding a kind, a target, a flag and an int that forwards an invoked listener to
 * a static helper. Kind 0 goes to the media3 collector and any other kind to the exoplayer2
 * collector, each with its own event time and listener types.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

public final class f0_2 implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int n;
    public final boolean u;
    public final int v;
    public final Object w;

    public f0_2(Object target, boolean flag, int value, int kind) {
        this.n = kind;
        this.w = target;
        this.u = flag;
        this.v = value;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.n;
        boolean flag = this.u;
        int value = this.v;
        Object target = this.w;
        switch (kind) {
            // The media3 helper takes the flag before the int; the exoplayer2 helper takes the int
            // before the flag, so these argument orders must not be aligned.
            case 0:
                AnalyticsCollector.w((AnalyticsListener.EventTime) target, flag, value, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.U((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) target, value, flag, (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
        }
    }
}
