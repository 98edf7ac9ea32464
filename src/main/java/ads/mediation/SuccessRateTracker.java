/*
 * Keeps a rolling window of the last ten outcomes, 1 for success and 0 for failure, and recomputes
 * a success rate after each record. The Gson field names let it be stored and restored. isReliable
 * requires a rate of at least 0.6 over at least four requests, and isExpired reports whether more
 * than a day has passed since lastUpdateTime.
 */
package ads.mediation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateTracker {

    @com.google.gson.annotations.SerializedName("kOeUFVzr")
    @NotNull
    private ArrayList<Integer> results;
    @com.google.gson.annotations.SerializedName("ktlJ5QrY")
    private int requestCount;
    @com.google.gson.annotations.SerializedName("EVSmN97s")
    private final int windowSize;
    @com.google.gson.annotations.SerializedName("G_w6M72m")
    private double successRate;
    @com.google.gson.annotations.SerializedName("vaZsapvM")
    private final long windowMillis;
    @com.google.gson.annotations.SerializedName("rVvwo1Ok")
    private long lastUpdateTime;
    @com.google.gson.annotations.SerializedName("D6Chasuc")
    private double initialRate;

    public SuccessRateTracker(double initial) {
        this.initialRate = initial;
        this.windowMillis = 86400000L;
        this.windowSize = 10;
        this.results = new ArrayList<>();
    }

    public final boolean isReliable() {
        // Three successes in four requests gives 0.75 and counts as reliable. Two in three gives
        // about 0.67 but fails the count test.
        return this.successRate >= 0.6d && this.requestCount >= 4;
    }

    public final boolean isExpired() {
        // A failure sets lastUpdateTime to now, so this is false for the following day. A success
        // sets it to 0, so this is true right after any success.
        return System.currentTimeMillis() - this.lastUpdateTime > windowMillis;
    }

    public final double getSuccessRate() {
        return successRate;
    }

    public final void recordFailure() {
        if (this.results == null) {
            // Recreates the list if it is missing, for example when it was absent from the JSON.
            this.results = new ArrayList();
        }
        this.lastUpdateTime = System.currentTimeMillis();
        // The new index is the old count. Its slot is that count modulo ten, so the 13th record,
        // at index 12, overwrites slot 2.
        int requestIndex = (this.requestCount + 1) - 1;
        this.requestCount = requestIndex + 1;
        int windowIndex = requestIndex % this.windowSize;
        // Until the window holds ten results, new ones are appended, and the append position
        // matches the slot index.
        if (this.results.size() < this.windowSize) {
            this.results.add(0);
        } else {
            this.results.set(windowIndex, 0);
        }
        double sum = 0.0;
        for (Integer resultCode : this.results) {
            if (resultCode != null && resultCode == 1) {
                sum += 1.0;
            }
        }
        // The rate is successes divided by entries held, so seven ones among ten entries gives
        // 0.7. The list cannot be empty here because an entry was just added.
        this.successRate = sum / this.results.size();
    }

    public final void recordSuccess() {
        if (this.results == null) {
            this.results = new ArrayList();
        }
        // Unlike a failure, a success sets the time to 0 instead of now.
        this.lastUpdateTime = 0L;
        int requestIndex = (this.requestCount + 1) - 1;
        this.requestCount = requestIndex + 1;
        int windowIndex = requestIndex % this.windowSize;
        if (this.results.size() < this.windowSize) {
            this.results.add(1);
        } else {
            this.results.set(windowIndex, 1);
        }
        double sum = 0.0;
        for (Integer resultCode : this.results) {
            if (resultCode != null && resultCode == 1) {
                sum += 1.0;
            }
        }
        this.successRate = sum / this.results.size();
    }
}
