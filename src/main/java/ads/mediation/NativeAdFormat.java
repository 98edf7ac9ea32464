/*
 * Singleton registry built with 3. Its adapters are ConfigurableAdFormat of kind 1, which use the
 * interstitial stats table and AdSourceLoader sessions.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class NativeAdFormat extends AdLoaderRegistry {
    @NotNull
    public static final NativeAdFormat instance = new NativeAdFormat();

    public NativeAdFormat() {
        super(3);
    }

    @Override
    public ToponAdCallback createAdapter(String placementId) {
        return new ConfigurableAdFormat(placementId, 1);
    }
}
