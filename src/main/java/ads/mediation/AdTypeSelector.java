package ads.mediation;

import ads.model.AdConfig;

public final class AdTypeSelector extends AdFormatBaseWithOptions
{
    public final int kind;

    @Override
    public final AdSession createSession(AdConfig config, double price, LoadResultHandler handler) {
        // Kind 0 builds a ThirdPartyAdLoader; every other kind builds an AdPlatformLoader.
        switch (kind) {
            case 0:
                return new ThirdPartyAdLoader(config, price, handler);
            default:
                return new AdPlatformLoader(config, price, handler);
        }
    }

    public AdTypeSelector(String placementId, int type)
    {
        // Type 1 selects rewardStats; every other type selects splashStats.
        super(placementId, type != 1 ? AdStatsRegistry.splashStats : AdStatsRegistry.rewardStats);
        this.kind = type;
    }
}
