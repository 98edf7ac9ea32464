/*
 * Static helper that writes a played-video-frame count into the platform PlaybackMetrics builder
 * passed in, changing that builder in place.
 */
package androidx.media3.exoplayer.drm;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsVideoFrames {
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }
}
