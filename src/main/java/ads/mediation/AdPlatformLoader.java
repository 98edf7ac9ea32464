/*
 * An AdSession that, when it receives extras, picks an AdProvider for the configured network,
 * keeps it in currentAd and starts its load. isExpired tears that provider down when the session
 * has expired or the provider reports itself released.
 */
package ads.mediation;

import java.util.HashMap;

import ads.model.AdConfig;

public final class AdPlatformLoader extends AdSession {

    public AdProvider currentAd;

    public AdPlatformLoader(AdConfig adInfo, double bidPrice, LoadResultHandler manager) {
        super(adInfo, bidPrice, manager);
    }

    @Override
    public final void applyExtras(HashMap extras) {
        AdConfig config = adInfo;
        // A missing config gives network 0, which reaches the default branch and so uses the
        // Facebook loader.
        int networkType = config != null ? config.network : 0;
        AdSessionBridge callbackWrapper = new AdSessionBridge(this);

        AdProvider loader;
        // Network 4 gives the AdMob adapter and 26 the TopOn adapter. Network 11 and every other
        // value use the Facebook loader, so network 7, for example, loads through Facebook.
        switch (networkType) {
            case 4:
                loader = new AdMobInterstitialAdapter(callbackWrapper);
                break;
            default:
                switch (networkType) {
                    case 11:
                        loader = new FacebookInterstitialLoader(callbackWrapper);
                        break;
                    case 26:
                        loader = new TopOnInterstitialAdapter(callbackWrapper);
                        break;
                    default:
                        loader = new FacebookInterstitialLoader(callbackWrapper);
                        break;
                }
                break;
        }

        currentAd = loader;
        String placementId = config != null ? config.id : null;
        if (placementId == null) {
            // A null id is replaced by an empty string, so load always receives a string.
            placementId = "";
        }
        loader.load(placementId, extras);
    }

    @Override
    public final boolean isExpired() {
        boolean expired = super.isExpired();
        if (expired) {
            AdProvider ad = currentAd;
            if (ad != null) {
                ad.onPause();
            }
        }

        // A session that has not expired is still torn down when there is no provider or the
        // provider reports itself released.
        boolean shouldDestroy = expired;
        if (!shouldDestroy) {
            AdProvider ad = currentAd;
            shouldDestroy = ad != null ? ad.isReleased() : true;
        }

        if (shouldDestroy) {
            AdProvider ad = currentAd;
            if (ad != null) {
                ad.release();
            }
            currentAd = null;
            // Clearing sourceConfig means any coroutine that later reads it finds null and reports
            // nothing.
            this.sourceConfig = null;
        }
        return shouldDestroy;
    }
}
