/*
 * AdSession that loads its ad through an AdProvider picked by the config's network id:
 * SplashAdProvider for 26 and AppOpenAdProvider for anything else. Both are wired back to this
 * session through an AdCallbackBridge. isExpired extends the base check so that a session is also
 * expired once its provider is missing or released, and in that case it tears the provider down.
 */
package ads.mediation;

import java.util.HashMap;

import ads.model.AdConfig;

public final class ThirdPartyAdLoader extends AdSession {
    public AdProvider adapter;

    public ThirdPartyAdLoader(AdConfig adInfo, double bidPrice, LoadResultHandler manager) {
        super(adInfo, bidPrice, manager);
    }

    @Override
    public final void applyExtras(HashMap map) {
        AdConfig config = this.adInfo;
        AdCallbackBridge eventCallbackForwarder = new AdCallbackBridge(this);

        AdProvider adapter;
        // A null config counts as network 0 and loads with an empty placement id.
        int firmId = config != null ? config.network : 0;

        if (firmId == 4) {
            adapter = new AppOpenAdProvider(eventCallbackForwarder);
        } else if (firmId == 26) {
            adapter = new SplashAdProvider(eventCallbackForwarder);
        } else {
            adapter = new AppOpenAdProvider(eventCallbackForwarder);
        }

        this.adapter = adapter;

        String placementId;
        if (config == null || (placementId = config.id) == null) {
            placementId = "";
        }

        adapter.load(placementId, map);
    }

    @Override
    public final boolean isExpired() {
        boolean isExpired = super.isExpired();
        AdProvider adapter;
        // onPause runs only when the base class already judged the session expired, before the
        // release below.
        if (isExpired && (adapter = this.adapter) != null) {
            adapter.onPause();
        }
        if (isExpired || (adapter = this.adapter) == null || adapter.isReleased()) {
            isExpired = true;
        } else {
            isExpired = false;
        }
        // On expiry the provider is released and both references are cleared, so a second call
        // finds no adapter and stays expired.
        if (isExpired) {
            AdProvider adaptery = this.adapter;
            if (adaptery != null) {
                adaptery.release();
            }
            this.adapter = null;
            this.sourceConfig = null;
        }
        return isExpired;
    }
}
