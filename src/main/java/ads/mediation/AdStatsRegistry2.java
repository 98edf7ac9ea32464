/*
 * Keeps one PricePointTable per placement id in a static in-memory map and saves each table as
 * Gson JSON in MmkvStore, under a key made of a fixed prefix plus the placement id. Each update
 * method gets or creates the table, records one value through its own table method, and writes the
 * whole table back. Any throwable is printed and swallowed. loadStats reads the saved JSON back
 * into the map, so calling it before any update lets a placement continue from its stored history
 * instead of a fresh table.
 */
package ads.mediation;

import android.content.Context;

import ads.AdsContext;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdStatsRegistry2 {

    /**
     * Raw-typed map from placement id to PricePointTable, filled only by getOrCreateStats and
     * loadStats.
     */
    public static final HashMap statsByPlacement = new HashMap<>();

    public static void saveStats(String placementId, PricePointTable stats) {
        Context context = AdsContext.getAppContext();
        // With no application context nothing is saved, so the update stays in memory only.
        if (context != null) {
            // loadStats builds the same key, so the prefix must match in both places.
            String key = "B5WZeWmB6" + placementId;
            String value = JsonUtils.GSON.toJson(stats);
            MmkvStore.putString(key, value);
        }

    }

    /**
     * The first call for an id creates an empty table and caches it, and later calls return that
     * same instance, so records pile up in one object.
     */
    public static PricePointTable getOrCreateStats(String placementId) {
        HashMap map = statsByPlacement;
        PricePointTable stats;
        if (map.containsKey(placementId)) {
            stats = (PricePointTable) map.get(placementId);
        } else {
            stats = new PricePointTable(placementId);
            map.put(placementId, stats);
        }

        return stats;
    }

    public static void updateEcpm(@NotNull String placementId, double ecpm) {
        try {
            // updateEcpm records through recordPrice, updateBidPrice through recordImpression and
            // updateLastPrice through recordFailure.
            PricePointTable s = getOrCreateStats(placementId);
            if (s != null) {
                s.recordPrice(ecpm);
                saveStats(placementId, s);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    public static void updateBidPrice(@NotNull String placementId, double bidPrice) {
        try {
            PricePointTable s = getOrCreateStats(placementId);
            if (s != null) {
                s.recordImpression(bidPrice);
                saveStats(placementId, s);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    public static void updateLastPrice(@NotNull String placementId, double lastPrice) {
        try {
            PricePointTable s = getOrCreateStats(placementId);
            if (s != null) {
                s.recordFailure(lastPrice);
                saveStats(placementId, s);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }

    }

    public static void loadStats(@NotNull String placementId) {
        PricePointTable stats;
        if (AdsContext.getAppContext() != null) {
            String key = "B5WZeWmB6" + placementId;
            String stored = MmkvStore.getString(key);
            // A missing entry is parsed as empty text, which Gson turns into null, so the map is
            // left as it was.
            String json = stored == null ? "" : stored;
            stats = JsonUtils.GSON.fromJson(json, PricePointTable.class);
        } else {
            stats = null;
        }

        // A parsed table replaces any in-memory table for the id.
        if (stats != null) {
            statsByPlacement.put(placementId, stats);
        }

    }
}
