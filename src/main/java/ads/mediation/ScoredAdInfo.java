/*
 * Holds a score, an ad source id and an AdEventForwarder; the no-arg form gives score 0 and null
 * references.
 */
package ads.mediation;

public final class ScoredAdInfo {
    public final double score;

    public final String adSourceId;

    public final AdEventForwarder adInfo;

    public ScoredAdInfo(double d, String str, AdEventForwarder aDInfo) {
        this.score = d;
        this.adSourceId = str;
        this.adInfo = aDInfo;
    }

    public ScoredAdInfo() {
        this(0.0d, null, null);
    }
}
