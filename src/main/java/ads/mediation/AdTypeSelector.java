package ads.mediation;

import ads.model.AdConfig;

public final class AdTypeSelector extends AdFormatBaseWithOptions
{
    public final int kind;

    @Override
    public final AdSession createSession(AdConfig adConfig, double d, LoadResultHandler sessionManager) {
        // Kind 0 builds a PlanTwoClickNavigator; every other kind builds a BannerSession.
        switch (kind) {
            case 0:
                return new ThirdPartyAdLoader(adConfig, d, sessionManager);
            default:
                return new AdPlatformLoader(adConfig, d, sessionManager);
        }
    }

    public AdTypeSelector(String pl, int type)
    {
        // Only type 1 selects BANNER stats, while every non-zero type creates a BannerSession.
        super(pl, type != 1 ? AdStatsRegistry.splashStats : AdStatsRegistry.rewardStats);
        this.kind = type;
    }
}
