/*
 * Holds a long and one object for use in two roles. Built with a clock, it decides sample eviction
 * for the sliding bandwidth statistic. Built with an event time, it is a listener event that hands
 * both values and the listener to DefaultAnalyticsCollector.S. Each instance fits only the role of
 * the constructor that built it; calling the other method fails the cast on u.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Deque;

public final class b_2 implements ListenerSet.Event, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long n;
    // Holds the clock or the event time, depending on the constructor used.
    public final Object u;

    public b_2(long j, Clock clock) {
        this.n = j;
        this.u = clock;
    }

    public b_2(AnalyticsListener.EventTime eventTime, long j) {
        this.u = eventTime;
        this.n = j;
    }

    /**
     * SlidingWeightedAverageBandwidthStatistic.b makes the eviction decision from n, the clock and
     * the queued samples.
     */
    @Override // com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.n, (Clock) this.u, deque);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) this.u, this.n, (AnalyticsListener) obj);
    }
}
