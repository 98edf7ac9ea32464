/*
 * Format that picks both its stats table and its session type from kind. Kind 0 gives banner stats
 * with BannerAdLoader, and kind 1 gives interstitial stats with AdSourceLoader. Kind 2 gives
 * native stats with SwitchingAdLoader, and any other kind gives banner stats with
 * SwitchingAdLoader.
 */
package ads.mediation;

import ads.model.AdConfig;

public final class ConfigurableAdFormat extends AdFormatBaseWithOptions {

    public final int kind;

    public ConfigurableAdFormat(String placementId, int kind) {
        // kind picks the stats table: 1 interstitial, 2 native, anything else banner.
        super(placementId, kind == 1 ? AdStatsRegistry.interstitialStats : kind == 2 ? AdStatsRegistry.nativeStats : AdStatsRegistry.bannerStats);
        this.kind = kind;
    }

    @Override
    public AdSession createSession(AdConfig config, double price , LoadResultHandler handler) {
        switch (this.kind) {
            case 0: {
                return new BannerAdLoader(config, price, handler);
            }
            case 1: {
                return new AdSourceLoader(config, price, handler);
            }
            default: {
                return new SwitchingAdLoader(config, price, handler);
            }
        }
    }
}
