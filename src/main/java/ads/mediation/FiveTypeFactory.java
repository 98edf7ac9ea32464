/*
 * A registry for type 5 whose adapters are AdTypeSelector instances built from the placement id
 * and 0; a single shared instance is exposed.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class FiveTypeFactory extends AdLoaderRegistry {

    @NotNull
    public static final FiveTypeFactory instance = new FiveTypeFactory();

    public FiveTypeFactory() {
        super(5);
    }

    @Override
    public ToponAdCallback createAdapter(String placementId) {
        return new AdTypeSelector(placementId, 0);
    }

}
