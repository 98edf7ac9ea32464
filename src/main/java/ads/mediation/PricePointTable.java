/*
 * Keeps success statistics per price bucket and picks prices from them. The buckets are multiples
 * of 10 from 80, of 5 from 40, of 4 from 24 and of 3 from 9, whole units from 5 and halves below
 * 5, never under 0.01. Each record method adds a result to the SuccessRateTracker stored under its
 * bucket, creating that tracker on first use. Both finders scan the stored prices from highest to
 * lowest, choose one by success rate, and return 0.01 when none qualifies.
 */
package ads.mediation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class PricePointTable {

    /**
     * Maps a bucketed price to its tracker; the record methods only insert bucket values as keys,
     * so lookups need a bucketed price too.
     */
    @SerializedName("mKbehvOU")
    private Map<Double, SuccessRateTracker> pricePoints;

    @SerializedName("ufhReNYM")
    @NotNull
    private String unitId;

    /**
     * The map starts empty; the null checks in every method cover instances that lack it, for
     * example after deserializing JSON that has no such field.
     */
    public PricePointTable(@NotNull String unitId) {
        this.unitId = unitId;
        this.pricePoints = new HashMap();
    }

    /**
     * Returns the highest stored price with a success rate of at least 0.7; e.g. rates of 0.5 at
     * 2.0, 0.8 at 1.5 and 0.9 at 1.0 give 1.5. An empty table gives 0.01.
     */
    public final double findHighConfidencePrice() {
        if (this.pricePoints == null) {
            this.pricePoints = new HashMap();
        }
        Map<Double, SuccessRateTracker> map = this.pricePoints;
        if (map != null) {
            List sortedPrices = kotlin.collections.CollectionsKt.sortedWith(new ArrayList(map.keySet()), new DescendingPriceComparator());
            Iterator it = sortedPrices.iterator();
            while (it.hasNext()) {
                double price = ((Number) it.next()).doubleValue();
                // The keys come from this same map, so this check only passes over entries whose
                // tracker is null.
                if (map.containsKey(Double.valueOf(price))) {
                    SuccessRateTracker successRateTracker = map.get(Double.valueOf(price));
                    if (successRateTracker != null && successRateTracker.getSuccessRate() >= 0.7d) {
                        return price;
                    }
                }
            }
        }
        return 0.01d;
    }

    /**
     * Takes the highest price with a success rate of at least 0.35 and returns it as is when its
     * tracker is not reliable. When it is reliable, the price is kept if the next bucket up is
     * already stored with a missing or unexpired tracker; otherwise that next bucket is returned.
     */
    public final double findNextPrice() {
        double bucket;
        if (this.pricePoints == null) {
            this.pricePoints = new HashMap();
        }
        Map<Double, SuccessRateTracker> map = this.pricePoints;
        if (map == null) {
            return 0.01d;
        }
        Iterator it = kotlin.collections.CollectionsKt.sortedWith(new ArrayList(map.keySet()), new DescendingPriceComparatorAlt()).iterator();
        while (it.hasNext()) {
            double price = ((Number) it.next()).doubleValue();
            if (map.containsKey(Double.valueOf(price))) {
                SuccessRateTracker successRateTracker = map.get(Double.valueOf(price));
                if (successRateTracker != null && successRateTracker.getSuccessRate() >= 0.35d) {
                    if (successRateTracker.isReliable()) {
                        // Snap to the bucket at or below the price, then step up to the next bucket
                        if (price >= 80.0d) {
                            bucket = ((int) (price / 10.0d)) * 10;
                        } else if (price >= 40.0d) {
                            bucket = ((int) (price / 5.0d)) * 5;
                        } else if (price >= 24.0d) {
                            bucket = ((int) (price / 4.0d)) * 4;
                        } else if (price >= 9.0d) {
                            bucket = ((int) (price / 3.0d)) * 3;
                        } else if (price >= 5.0d) {
                            bucket = (int) price;
                        } else {
                            bucket = ((int) (price / 0.5d)) * 0.5d;
                        }
                        if (bucket < 0.01d) {
                            bucket = 0.01d;
                        }
                        // Adds one bucket width to the price and floors the result: 10 gives
                        // (int)(13/3)*3 = 12, 43 gives (int)(48/5)*5 = 45, 5 gives 6 and 2.5 gives
                        // 3.0.
                        double nextBucket = bucket >= 80.0d ? ((int) ((price + 10.0d) / 10.0d)) * 10 : price >= 40.0d ? ((int) ((price + 5.0d) / 5.0d)) * 5 : price >= 24.0d ? ((int) ((price + 4.0d) / 4.0d)) * 4 : price >= 9.0d ? ((int) ((price + 3.0d) / 3.0d)) * 3 : price >= 5.0d ? (int) (price + 1.0d) : ((int) ((price + 0.5d) / 0.5d)) * 0.5d;
                        if (nextBucket < 0.01d) {
                            nextBucket = 0.01d;
                        }
                        // For example, with 10 reliable at rate 0.4: if 12 is absent, 12 is
                        // returned; if 12 exists and has not expired, 10 is kept; if 12 has
                        // expired, 12 is returned.
                        if (map.containsKey(Double.valueOf(nextBucket))) {
                            SuccessRateTracker nextTracker = map.get(Double.valueOf(nextBucket));
                            if (nextTracker == null || !nextTracker.isExpired()) {
                                return price;
                            }
                        }
                        price = nextBucket;
                    }
                    return price;
                }
            }
        }
        return 0.01d;
    }

    /**
     * Counts a success in the price's bucket; e.g. 7.6 goes to 7.0, 43 to 40.0 and 0.3 to 0.01.
     */
    public final void recordPrice(double price) {
        double bucket;
        if (this.pricePoints == null) {
            this.pricePoints = new HashMap();
        }
        if (this.pricePoints != null) {
            if (price >= 80.0d) {
                bucket = ((int) (price / 10.0d)) * 10;
            } else if (price >= 40.0d) {
                bucket = ((int) (price / 5.0d)) * 5;
            } else if (price >= 24.0d) {
                bucket = ((int) (price / 4.0d)) * 4;
            } else if (price >= 9.0d) {
                bucket = ((int) (price / 3.0d)) * 3;
            } else if (price >= 5.0d) {
                bucket = (int) price;
            } else {
                bucket = ((int) (price / 0.5d)) * 0.5d;
            }
            // Prices under 0.5, zero and negative ones included, fall into the 0.01 bucket.
            if (bucket < 0.01d) {
                bucket = 0.01d;
            }
            Map<Double, SuccessRateTracker> map = this.pricePoints;
            SuccessRateTracker successRateTracker;
            if (map != null) {
                if (map.containsKey(Double.valueOf(bucket))) {
                    successRateTracker = map.get(Double.valueOf(bucket));
                } else {
                    successRateTracker = new SuccessRateTracker(bucket);
                    map.put(Double.valueOf(bucket), successRateTracker);
                }
            } else {
                successRateTracker = null;
            }
            if (successRateTracker != null) {
                successRateTracker.recordSuccess();
            }
        }
    }

    /**
     * Uses the same bucketing as recordPrice but records a failure in that bucket's tracker.
     */
    public final void recordFailure(double price) {
        double bucket;
        if (this.pricePoints == null) {
            this.pricePoints = new HashMap();
        }
        if (this.pricePoints != null) {
            if (price >= 80.0d) {
                bucket = ((int) (price / 10.0d)) * 10;
            } else if (price >= 40.0d) {
                bucket = ((int) (price / 5.0d)) * 5;
            } else if (price >= 24.0d) {
                bucket = ((int) (price / 4.0d)) * 4;
            } else if (price >= 9.0d) {
                bucket = ((int) (price / 3.0d)) * 3;
            } else if (price >= 5.0d) {
                bucket = (int) price;
            } else {
                bucket = ((int) (price / 0.5d)) * 0.5d;
            }
            if (bucket < 0.01d) {
                bucket = 0.01d;
            }
            Map<Double, SuccessRateTracker> map = this.pricePoints;
            SuccessRateTracker successRateTracker;
            if (map != null) {
                if (map.containsKey(Double.valueOf(bucket))) {
                    successRateTracker = map.get(Double.valueOf(bucket));
                } else {
                    successRateTracker = new SuccessRateTracker(bucket);
                    map.put(Double.valueOf(bucket), successRateTracker);
                }
            } else {
                successRateTracker = null;
            }
            if (successRateTracker != null) {
                successRateTracker.recordFailure();
            }
        }
    }

    /**
     * Buckets exactly as recordPrice does and also records a success, so impressions and recorded
     * prices feed the same tracker.
     */
    public final void recordImpression(double price) {
        double bucket;
        if (this.pricePoints == null) {
            this.pricePoints = new HashMap();
        }
        if (this.pricePoints != null) {
            if (price >= 80.0d) {
                bucket = ((int) (price / 10.0d)) * 10;
            } else if (price >= 40.0d) {
                bucket = ((int) (price / 5.0d)) * 5;
            } else if (price >= 24.0d) {
                bucket = ((int) (price / 4.0d)) * 4;
            } else if (price >= 9.0d) {
                bucket = ((int) (price / 3.0d)) * 3;
            } else if (price >= 5.0d) {
                bucket = (int) price;
            } else {
                bucket = ((int) (price / 0.5d)) * 0.5d;
            }
            if (bucket < 0.01d) {
                bucket = 0.01d;
            }
            Map<Double, SuccessRateTracker> map = this.pricePoints;
            SuccessRateTracker successRateTracker;
            if (map != null) {
                if (map.containsKey(Double.valueOf(bucket))) {
                    successRateTracker = map.get(Double.valueOf(bucket));
                } else {
                    successRateTracker = new SuccessRateTracker(bucket);
                    map.put(Double.valueOf(bucket), successRateTracker);
                }
            } else {
                successRateTracker = null;
            }
            if (successRateTracker != null) {
                successRateTracker.recordSuccess();
            }
        }
    }
}
