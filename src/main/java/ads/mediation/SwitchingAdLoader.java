/*
 * AdSession that picks one of three AdProvider implementations from the config's network value and
 * keeps it as currentAdapter. applyExtras creates the provider and starts its load; isExpired
 * pauses, releases and clears the provider once the session has expired or the provider has been
 * released.
 */
package ads.mediation;

import java.util.HashMap;

import ads.model.AdConfig;

public final class SwitchingAdLoader extends AdSession {
    public AdProvider currentAdapter;

    public SwitchingAdLoader(AdConfig adInfo, double bidPrice, LoadResultHandler manager) {
        super(adInfo, bidPrice, manager);
    }

    @Override
    public final void applyExtras(HashMap extras) {
        AdConfig adInfo = this.adInfo;
        // Network 4 selects RewardedAdProvider and 26 selects RewardVideoLoader; any other value,
        // including 0 for a missing config, selects FacebookRewardedAdapter.
        int type = adInfo != null ? adInfo.network : 0;
        AdEventForwarder forwarder = new AdEventForwarder(this);
        this.currentAdapter = (type == 4) ? new RewardedAdProvider(forwarder) :
                (type == 26) ? new RewardVideoLoader(forwarder) : new FacebookRewardedAdapter(forwarder);
        AdProvider currentAdapter = this.currentAdapter;
        String placementId = adInfo != null ? adInfo.id : null;
        // A missing config or id loads with an empty placement id rather than null.
        currentAdapter.load(placementId == null ? "" : placementId, extras);
    }

    @Override
    public final boolean isExpired() {
        // Cases: an expired session pauses and then releases, returning true; a live session with
        // no adapter or a released one also clears and returns true; only a live session with a
        // live adapter returns false and changes nothing.
        boolean sessionExpired = super.isExpired();
        if (sessionExpired) {
            AdProvider adProvider = this.currentAdapter;
            if (adProvider != null) {
                adProvider.onPause();
            }
        }
        boolean expired = true;
        if (!sessionExpired) {
            AdProvider adProvider2 = this.currentAdapter;
            if (adProvider2 != null && !adProvider2.isReleased()) {
                expired = false;
            }
        }
        if (expired) {
            AdProvider adProvider3 = this.currentAdapter;
            if (adProvider3 != null) {
                adProvider3.release();
            }
            // After clearing, later calls find no adapter and report expired again.
            this.currentAdapter = null;
            this.sourceConfig = null;
        }
        return expired;
    }
}
