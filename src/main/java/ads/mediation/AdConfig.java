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

    public AdConfig(@NotNull String str, @NotNull String str2, @NotNull String str3) {
        this.appKey = str;
        this.appId = str2;
        this.localStrategyAssetPath = str3;
    }
}
