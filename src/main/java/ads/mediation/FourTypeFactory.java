/*
 * A registry for type 4 whose adapters are ConfigurableAdFormat instances built from the placement
 * id and 2; a single shared instance is exposed.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class FourTypeFactory extends AdLoaderRegistry {

    @NotNull
    public static final FourTypeFactory instance = new FourTypeFactory();

    public FourTypeFactory() {
        super(4);
    }

    @Override
    public ToponAdCallback createAdapter(String placementId) {
        return new ConfigurableAdFormat(placementId, 2);
    }

}
