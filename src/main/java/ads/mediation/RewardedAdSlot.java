/*
 * Passes its placement, FiveTypeFactory and the splash stats registry to AdLoader2; requestAd only
 * reports a should-show event with type 5.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class RewardedAdSlot extends AdLoader2<ThirdPartyAdLoader> {
    public RewardedAdSlot() {
        this("");
    }

    public RewardedAdSlot(@NotNull String placementId) {
        super(placementId, FiveTypeFactory.instance, AdStatsRegistry.splashStats);
    }

    @Override
    public final void requestAd(@NotNull String sceneId) {
        AnalyticsReporter.reportShouldShow(this.placementId, sceneId, 5);
    }
}
