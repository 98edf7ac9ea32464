/*
 * Per-level cache of ToponAdCallback adapters keyed by placement id. Subclasses supply
 * createAdapter, and loadAd reuses or creates the adapter for a placement and then starts a load
 * on it outside the lock.
 */
package ads.mediation;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.callback.AdResultCallback;
import ads.model.ParsedConfig;

public abstract class AdLoaderRegistry {
    public final int level;
    /**
     * Guarded by its own monitor in loadAd; values can be null.
     */
    public final HashMap<String, ToponAdCallback> adapters;

    public AdLoaderRegistry(int level) {
        this.level = level;
        this.adapters = new HashMap<>();
    }

    @NotNull
    public abstract ToponAdCallback createAdapter(@NotNull String placementId);

    public final void loadAd(@NotNull String placementId, boolean forceReload, AdResultCallback adResultCallback) {
        HashMap adapters = this.adapters;
        ToponAdCallback toponAdCallback;
        synchronized (adapters) {
            toponAdCallback = (ToponAdCallback) adapters.get(placementId);
            if (toponAdCallback == null) {
                ParsedConfig.Entry rawConfig = AdGlobalState.getAdFromCache(placementId);
                // A placement with no cached config, or whose config level differs from this
                // registry's level, is stored as null; since get returns null for that entry too,
                // the lookup is redone on the next call.
                if (rawConfig != null) {
                    int level = this.level;
                    toponAdCallback = (rawConfig.level == level) ? createAdapter(placementId) : null;
                }
                adapters.put(placementId, toponAdCallback);
            }
        }
        // Called after leaving the synchronized block, so a slow load does not hold the map lock.
        if (toponAdCallback != null) {
            toponAdCallback.loadAd(forceReload, adResultCallback);
        }
    }
}
