package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdSlot extends AdLoader2<SwitchingAdLoader> {
    public InterstitialAdSlot() {
        this("");
    }

    public InterstitialAdSlot(@NotNull String str) {
        super(str, FourTypeFactory.instance, AdStatsRegistry.nativeStats);
    }

    /**
     * Only reports the should-show event with format code 4.
     */
    @Override
    public final void requestAd(@NotNull String str) {
        AnalyticsReporter.reportShouldShow(this.placementId, str, 4);
    }
}
