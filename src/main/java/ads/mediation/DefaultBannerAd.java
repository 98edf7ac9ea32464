/*
 * Ad loader for AdPlatformLoader sessions, built with VideoAdFormat.instance and rewardStats;
 * requesting an ad only reports a should-show event with code 2 for the scene.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class DefaultBannerAd extends AdLoader2<AdPlatformLoader> {
    @Override
    public final void requestAd(@NotNull String sceneId) {
        AnalyticsReporter.reportShouldShow(placementId, sceneId, 2);
    }

    public DefaultBannerAd() {
        this("");

    }

    public DefaultBannerAd(@NotNull String placementId) {
        super(placementId, VideoAdFormat.instance, AdStatsRegistry.rewardStats);
    }
}
