package ads.mediation;

import ads.model.AdConfig;

public final class AdTypeSelector extends AdFormatBaseWithOptions
{
    public final int kind;

    @Override
    public final AdSession createSession(AdConfig adConfig, double d, SessionManager sessionManager) {
        // Kind 0 builds a PlanTwoClickNavigator; every other kind builds a BannerSession.
        switch (kind) {
            case 0:
                return new PlanTwoClickNavigator(adConfig, d, sessionManager);
            default:
                return new BannerSession(adConfig, d, sessionManager);
        }
    }

    public AdTypeSelector(String pl, int type)
    {
        // Only type 1 selects BANNER stats, while every non-zero type creates a BannerSession.
        super(pl, type != 1 ? AdStatsRegistry.DEFAULT : AdStatsRegistry.BANNER);
        this.kind = type;
    }
}
