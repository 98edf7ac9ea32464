/*
 * Indexes a parsed ad configuration by group name and fills in each contained AdConfig in place.
 * loadConfig walks every non-null group and stamps each config with that group's name and level.
 * For configs whose network is 4, it also applies a cached average price and loads stats. Along
 * the way it collects, for each placement id, the distinct names of the groups that list it, and
 * hands that index as one map object to all six stat registries.
 */
package ads.mediation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ads.model.AdConfig;
import ads.model.ParsedConfig;

public final class AdConfigCache {
    /**
     * Maps group name to ParsedConfig.Entry; when two groups share a name, the later one in the
     * list replaces the earlier.
     */
    public final HashMap cache = new HashMap();

    public AdConfigCache(@NotNull ParsedConfig parsedConfig) {
        loadConfig(parsedConfig);
    }

    public final void loadConfig(@NotNull ParsedConfig parsedConfig) {
        List groups = parsedConfig.entries;
        HashMap map = this.cache;
        // A null or empty entry list clears the cache but leaves the registries' earlier placement
        // index in place, because that index is only replaced on the non-empty path.
        if (groups == null) {
            map.clear();
            return;
        }
        if (!groups.isEmpty()) {
            map.clear();
            // placement id -> names of the groups that contain it
            HashMap groupNamesByPlacement = new HashMap();
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                ParsedConfig.Entry configGroup = (ParsedConfig.Entry) it.next();
                if (configGroup != null) {
                    String groupName = configGroup.name;
                    List configs = configGroup.configs;
                    if (configs != null && !configs.isEmpty()) {
                        Iterator it2 = configs.iterator();
                        while (it2.hasNext()) {
                            AdConfig adConfig = (AdConfig) it2.next();
                            List groupNames = (List) groupNamesByPlacement.get(adConfig.id);
                            String placementId = adConfig.id;
                            if (groupNames == null) {
                                groupNames = new ArrayList();
                                groupNamesByPlacement.put(placementId, groupNames);
                            }
                            // Keeps each group name once per placement, so a placement listed
                            // twice in one group yields a single entry.
                            if (!groupNames.contains(groupName)) {
                                groupNames.add(groupName);
                            }
                            adConfig.placement = groupName;
                            adConfig.format = configGroup.level;
                            if (adConfig.network == 4) {
                                double changedValue = ValueCache.loadAverage(placementId);
                                // Values at or below 1e-9, zero included, count as no cached
                                // average and leave the configured price untouched.
                                if (changedValue > 1.0E-9d) {
                                    adConfig.price = changedValue;
                                }
                                // A failure while loading stats is printed and skipped, so the
                                // remaining configs are still processed.
                                try {
                                    AdStatsRegistry2.loadStats(placementId);
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }
                        }
                    }
                    map.put(groupName, configGroup);
                }
            }
            // Every registry receives the same map instance, and each non-empty reload builds a
            // fresh map rather than changing this one.
            AdStatsRegistry.bannerStats.placementIdToFormatKeys = groupNamesByPlacement;
            AdStatsRegistry.interstitialStats.placementIdToFormatKeys = groupNamesByPlacement;
            AdStatsRegistry.rewardStats.placementIdToFormatKeys = groupNamesByPlacement;
            AdStatsRegistry.nativeStats.placementIdToFormatKeys = groupNamesByPlacement;
            AdStatsRegistry.splashStats.placementIdToFormatKeys = groupNamesByPlacement;
            AdStatsRegistry.feedStats.placementIdToFormatKeys = groupNamesByPlacement;
        } else {
            map.clear();
        }
    }
}
