package ads.mediation;

import org.jetbrains.annotations.NotNull;

/**
 * The TopOn SDK's start settings: app key, app id and the local strategy asset, all non-null.
 */
public final class AdConfig {
    @NotNull
    public final String appKey;
    @NotNull
    public final String appId;
    @NotNull
    public final String localStrategyAssetPath;

    public AdConfig(@NotNull String appKey, @NotNull String appId, @NotNull String localStrategyAssetPath) {
        this.appKey = appKey;
        this.appId = appId;
        this.localStrategyAssetPath = localStrategyAssetPath;
    }
}
