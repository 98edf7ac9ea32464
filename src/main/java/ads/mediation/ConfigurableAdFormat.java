package ads.mediation;

import ads.model.AdConfig;

public final class ConfigurableAdFormat extends AdFormatBaseWithOptions {

    public final int What;

    public ConfigurableAdFormat(String adsource, int i) {
        // What picks the stats table: 1 interstitial, 2 native, anything else banner.
        super(adsource, i == 1 ? AdStatsRegistry.interstitialStats : i == 2 ? AdStatsRegistry.nativeStats : AdStatsRegistry.bannerStats);
        this.What = i;
    }

    @Override
    public AdSession createSession(AdConfig adInfo, double someDouble , LoadResultHandler adCallback) {
        // 0 makes BannerAdLoader and 1 makes AdSourceLoader. Every other value, including 2, makes
        // SwitchingAdLoader.
        switch (this.What) {
            case 0: {
                return new BannerAdLoader(adInfo, someDouble, adCallback);
            }
            case 1: {
                return new AdSourceLoader(adInfo, someDouble, adCallback);
            }
            default: {
                return new SwitchingAdLoader(adInfo, someDouble, adCallback);
            }
        }
    }
}
