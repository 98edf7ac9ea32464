/*
 * Singleton registry built with 2 that creates an AdTypeSelector of type 1 for each placement id.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class VideoAdFormat extends AdLoaderRegistry {
    @NotNull
    public static final VideoAdFormat instance = new VideoAdFormat();

    public VideoAdFormat() {
        super(2);
    }

    @Override
    public ToponAdCallback createAdapter(String placementId) {
        return new AdTypeSelector(placementId, 1);
    }
}
