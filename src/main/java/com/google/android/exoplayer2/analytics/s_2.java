/*
 * Listener event with a string and two longs, usable with both ExoPlayer's and Media3's listener
 * sets; n selects one of three static targets. Tags 0 and 1 go to DefaultAnalyticsCollector.o0 and
 * O with ExoPlayer analytics types. Any other value goes to Media3's AnalyticsCollector.k0.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class s_2 implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event {
    public final int n;
    public final Object u;
    public final String v;
    public final long w;
    public final long x;

    /**
     * The tag is the last argument, after the two longs.
     */
    public s_2(Object obj, String str, long j, long j2, int i) {
        this.n = i;
        this.u = obj;
        this.v = str;
        this.w = j;
        this.x = j2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.n) {
            case 0:
                DefaultAnalyticsCollector.o0((AnalyticsListener.EventTime) this.u, this.v, this.w, this.x, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) this.u, this.v, this.w, this.x, (AnalyticsListener) obj);
                return;
            // Here u and the listener must be Media3 types, or the casts fail.
            default:
                androidx.media3.exoplayer.analytics.AnalyticsCollector.k0((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.u, this.v, this.w, this.x, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
