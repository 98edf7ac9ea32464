package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class x_2 {
    /**
     * PlaybackMetrics.Builder exists only from API level 31, so callers must check the SDK level
     * first.
     */
    public static void c(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }
}
