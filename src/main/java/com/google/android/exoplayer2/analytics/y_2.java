package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class y_2 {
    /**
     * PlaybackMetrics.Builder exists only from API level 31, so callers must check the SDK level
     * first.
     */
    public static void b(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }
}
