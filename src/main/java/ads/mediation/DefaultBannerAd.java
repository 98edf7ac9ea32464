package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class DefaultBannerAd extends TypedAdLoader<BannerSession> {
    @Override
    public final void report(@NotNull String str) {
        // Events are tracked under this placement with the fixed code 2.
        EventTracker.track(placementId, str, 2);
    }

    public DefaultBannerAd() {
        // The no-argument form uses an empty placement.
        this("");

    }

    public DefaultBannerAd(@NotNull String pl) {
        super(pl, AdCategory.BANNER, AdStatsRegistry.BANNER);
    }
}
