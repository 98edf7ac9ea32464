/*
 * Shared registry singleton whose createAdapter builds a ConfigurableAdFormat for the given
 * placement id with 0 as the second argument. Its constructor passes 1 to AdLoaderRegistry.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class AdProviderFactory extends AdLoaderRegistry {
    @NotNull
    public final static AdProviderFactory instance = new AdProviderFactory();

    public AdProviderFactory() {
        super(1);
    }

    @Override
    public final ToponAdCallback createAdapter(String placementId) {
        return new ConfigurableAdFormat(placementId, 0);
    }
}
