/*
 * Keeps a running mean of the last six samples per key, both in memory and as JSON stored through
 * MmkvStore under a prefixed key. loadAverage returns the cached mean, restoring it from storage
 * or creating and saving an empty entry on first use; addSample updates the mean and writes it
 * back immediately. The map is a plain HashMap with no locking.
 */
package ads.mediation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;
import com.google.gson.annotations.SerializedName;

public final class ValueCache {
    /**
     * Entries are only ever added, one per key that has been looked up.
     */
    public static final HashMap<String, SmoothedValue> cache = new HashMap<>();

    public static final class SmoothedValue {
        @SerializedName("B3YLC7bUR")
        private double average;

        @NotNull
        @SerializedName("fjrrnyAH")
        private final String key;

        @NotNull
        @SerializedName("hxsWN4bB")
        private final ArrayList<Double> samples;

        @SerializedName("N1slXai5")
        private int sampleCount;

        public SmoothedValue(@NotNull String key) {
            this.key = key;
            this.samples = new ArrayList<>();
        }

        public final double getAverage() {
            return this.average;
        }

        // Keeps the last 6 samples in a ring buffer and stores their mean.
        public final double addSample(double sample) {
            this.sampleCount++;
            // The slot index cycles from 0 to 5 with the count: the 7th sample lands in slot 0,
            // replacing the oldest.
            int i = (this.sampleCount - 1) % 6;
            if (this.samples.size() < 6) {
                this.samples.add(Double.valueOf(sample));
            } else {
                this.samples.set(i, Double.valueOf(sample));
            }
            double sum = 0.0d;
            Iterator<Double> it = this.samples.iterator();
            while (it.hasNext()) {
                sum += ((Number) it.next()).doubleValue();
            }
            // The divisor is the current size, never zero after an add; e.g. the samples 2, 4 and
            // 6 give 4.0 before the buffer is full.
            this.average = sum / ((double) this.samples.size());
            ValueCache.saveValue(this.key, this);
            return this.average;
        }
    }

    public static final void saveValue(String key, SmoothedValue smoothedValue) {
        // Without an app context nothing is persisted, though the in-memory value has already
        // changed.
        if (AdsContext.getAppContext() != null) {
            String storeKey = "dayD54ys" + key;
            String json = JsonUtils.GSON.toJson(smoothedValue);
            MmkvStore.putString(storeKey, json);
        }
    }

    public static final double loadAverage(@NotNull String key) {
        HashMap<String, SmoothedValue> map = cache;
        SmoothedValue smoothedValue = map.get(key);
        if (smoothedValue == null) {
            SmoothedValue restored = null;
            if (AdsContext.getAppContext() != null) {
                String storeKey = "dayD54ys" + key;
                String stored = MmkvStore.getString(storeKey);
                // A missing stored string becomes empty, and Gson returns null for empty input,
                // which leads to creating a new entry below.
                String json = stored == null ? "" : stored;
                restored = JsonUtils.GSON.fromJson(json, SmoothedValue.class);
            }
            smoothedValue = restored;
            if (smoothedValue == null) {
                // A fresh entry averages 0.0, which the 1e-9 checks in LoadInterstitialCoroutine
                // treat as no average.
                smoothedValue = new SmoothedValue(key);
                saveValue(key, smoothedValue);
            }
            map.put(key, smoothedValue);
        }
        return smoothedValue.getAverage();
    }
}
