/*
 * Loader built on the NativeAdFormat instance and interstitial stats whose requestAd only reports
 * a should-show event with code 3 for the scene.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class DebugLogger extends AdLoader2<AdSourceLoader> {
    public DebugLogger(@NotNull String placementId) {
        super(placementId, NativeAdFormat.instance, AdStatsRegistry.interstitialStats);
    }

    /**
     * Falls back to an empty placement id.
     */
    public DebugLogger() {
        this("");
    }

    @Override
    public final void requestAd(@NotNull String sceneId) {
        AnalyticsReporter.reportShouldShow(placementId, sceneId, 3);
    }
}
