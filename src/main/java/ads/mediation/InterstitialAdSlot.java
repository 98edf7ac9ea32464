/*
 * Passes its placement, FourTypeFactory and the native stats registry to AdLoader2; requestAd only
 * reports a should-show event with type 4.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdSlot extends AdLoader2<SwitchingAdLoader> {
    public InterstitialAdSlot() {
        this("");
    }

    public InterstitialAdSlot(@NotNull String placementId) {
        super(placementId, FourTypeFactory.instance, AdStatsRegistry.nativeStats);
    }

    @Override
    public final void requestAd(@NotNull String sceneId) {
        AnalyticsReporter.reportShouldShow(this.placementId, sceneId, 4);
    }
}
