package ads.mediation;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable app key, placement id and ad unit id, all declared non-null.
 */
public final class AdConfig {
    @NotNull
    public final String appKey;
    @NotNull
    public final String placementId;
    @NotNull
    public final String adUnitId;

    public AdConfig(@NotNull String str, @NotNull String str2, @NotNull String str3) {
        this.appKey = str;
        this.placementId = str2;
        this.adUnitId = str3;
    }
}
