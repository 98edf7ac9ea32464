/*
 * Loader built on the AdProviderFactory instance and banner stats whose requestAd only reports a
 * should-show event with code 1 for the scene.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class InfoLogger extends AdLoader2<BannerAdLoader> {
    public InfoLogger(@NotNull String placementId) {
        super(placementId, AdProviderFactory.instance, AdStatsRegistry.bannerStats);
    }

    /**
     * Falls back to an empty placement id.
     */
    public InfoLogger() {
        this("");
    }

    @Override
    public final void requestAd(@NotNull String sceneId) {
        AnalyticsReporter.reportShouldShow(placementId, sceneId, 1);
    }
}
