package ads.mediation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ads.model.AdConfig;
import ads.model.ParsedConfig;

/**
 * Maps group name to its config group. Only loadConfig fills it, and each call rebuilds it from
 * scratch.
 */
public final class AdConfigCache {
    public final HashMap cache = new HashMap();

    public AdConfigCache(@NotNull ParsedConfig parsedConfig) {
        loadConfig(parsedConfig);
    }

    /**
     * A null or empty group list just empties the cache. Otherwise every config is stamped with
     * its group's name and priority, and a later group with the same name replaces an earlier one.
     */
    public final void loadConfig(@NotNull ParsedConfig parsedConfig) {
        List list = parsedConfig.entries;
        HashMap map = this.cache;
        if (list == null) {
            map.clear();
            return;
        }
        if (!list.isEmpty()) {
            map.clear();
            // placement id -> names of the groups that contain it
            HashMap map2 = new HashMap();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ParsedConfig.Entry configGroup = (ParsedConfig.Entry) it.next();
                // Null groups are skipped, but a group with no configs is still cached under its
                // name.
                if (configGroup != null) {
                    String str = configGroup.name;
                    List list2 = configGroup.configs;
                    if (list2 != null && !list2.isEmpty()) {
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            AdConfig adConfig = (AdConfig) it2.next();
                            List list3 = (List) map2.get(adConfig.id);
                            String str2 = adConfig.id;
                            if (list3 == null) {
                                list3 = new ArrayList();
                                map2.put(str2, list3);
                            }
                            // Keeps each placement's list of group names free of duplicates when
                            // groups repeat a placement.
                            if (!list3.contains(str)) {
                                list3.add(str);
                            }
                            adConfig.placement = str;
                            adConfig.format = configGroup.level;
                            // For type 4, a stored average above 1e-9 replaces the configured
                            // price. A zero or near-zero average leaves the price as configured.
                            if (adConfig.network == 4) {
                                double changedValue = ValueCache.loadAverage(str2);
                                if (changedValue > 1.0E-9d) {
                                    adConfig.price = changedValue;
                                }
                                // A failure loading stats is only printed, so one bad placement
                                // does not stop the rebuild.
                                try {
                                    AdStatsRegistry2.loadStats(str2);
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }
                        }
                    }
                    map.put(str, configGroup);
                }
            }
            // All six stats objects get the same map instance, so a later change to it is seen by
            // every one.
            AdStatsRegistry.bannerStats.placementIdToFormatKeys = map2;
            AdStatsRegistry.interstitialStats.placementIdToFormatKeys = map2;
            AdStatsRegistry.rewardStats.placementIdToFormatKeys = map2;
            AdStatsRegistry.nativeStats.placementIdToFormatKeys = map2;
            AdStatsRegistry.splashStats.placementIdToFormatKeys = map2;
            AdStatsRegistry.feedStats.placementIdToFormatKeys = map2;
        } else {
            map.clear();
        }
    }
}
