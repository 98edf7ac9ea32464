/*
 * Session that picks an ad provider from the config's network code, starts its load and decides
 * when the session has expired. applyExtras has to run before isExpired can find a live provider.
 * isExpired tears the provider down once the session has timed out or the provider has released
 * its ad.
 */
package ads.mediation;

import java.util.HashMap;

import ads.model.AdConfig;

public final class AdSourceLoader extends AdSession {
    public AdProvider activeAdapter;

    public AdSourceLoader(AdConfig adInfo, double bidPrice, LoadResultHandler manager) {
        super(adInfo, bidPrice, manager);
    }

    @Override
    public void applyExtras(HashMap<String, Object> extras) {
        int type;
        AdConfig adInfo = this.adInfo;
        if (adInfo != null) {
            type = adInfo.network;
        } else {
            type = 0;
        }
        // One callback object wrapping this session is handed to whichever provider is built.
        AdCallbackAdapter callback = new AdCallbackAdapter(this);
        AdProvider adapter;
        // Codes 26 and 4 get their own providers. Code 11, any other code and a missing config
        // (type 0) all use NativeAdLoader2 (the Audience Network native provider).
        switch (type) {
            case 26:
                adapter = new NativeAdController(callback);
                break;
            case 11:
                adapter = new NativeAdLoader2(callback);
                break;
            case 4:
                adapter = new AdmobNativeAd(callback);
                break;
            default:
                adapter = new NativeAdLoader2(callback);
        }

        this.activeAdapter = adapter;
        String unitId = "";
        if (adInfo != null) {
            String adId = adInfo.id;
            if (adId != null) {
                unitId = adId;
            }
        }
        // A missing config or id still starts a load, using an empty unit id.
        adapter.load(unitId, extras);
    }

    @Override
    public boolean isExpired() {
        // A timeout pauses the provider and expires the session. Otherwise the session lives only
        // while a provider exists and still holds its ad. For example, with no timeout and
        // activeAdapter null, the session counts as expired.
        boolean timedOut = super.isExpired();
        if (timedOut) {
            AdProvider adapter = this.activeAdapter;
            if (adapter != null) adapter.onPause();
        }

        boolean isExpired = true;
        if (!timedOut) {
            AdProvider adapter = this.activeAdapter;
            if (adapter != null ? !adapter.isReleased() : false) isExpired = false;
        }
        // Expiry releases and clears the provider and source config. Later calls find no provider
        // and keep returning true.
        if (isExpired) {
            AdProvider adapter = this.activeAdapter;
            if (adapter != null) adapter.release();
            this.activeAdapter = null;
            this.sourceConfig = null;
        }
        return isExpired;
    }
}
