/*
 * Holds one static AdCache for each ad format: banner, interstitial, reward, native, splash and
 * feed. resetAll removes expired entries from all six.
 */
package ads.mediation;

public final class AdStatsRegistry {

    public static final AdCache bannerStats = new AdCache();
    public static final AdCache interstitialStats = new AdCache();
    public static final AdCache rewardStats = new AdCache();
    public static final AdCache nativeStats = new AdCache();
    public static final AdCache splashStats = new AdCache();
    public static final AdCache feedStats = new AdCache();

    public static final void resetAll() {
        bannerStats.removeExpired();
        interstitialStats.removeExpired();
        rewardStats.removeExpired();
        nativeStats.removeExpired();
        splashStats.removeExpired();
        feedStats.removeExpired();
    }
}
