/*
 * Static helper that forwards a stream-source code to a platform PlaybackMetrics.Builder without
 * checking it.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsStreamSource {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
