/*
 * Banner session that chooses a banner provider from the config's network code and loads it with
 * the banner type and the auto-refresh flag. handleRefresh gives each refresh a new show id and
 * show time. isExpired pauses, releases and clears the provider once the session times out or the
 * provider has released its ad.
 */
package ads.mediation;

import java.util.HashMap;

import ads.model.AdConfig;

public final class BannerAdLoader extends AdSession {
    public AdProvider activeAdapter;
    /** Id of the current show; a refreshed banner show gets a new one (handleRefresh). */
    public java.util.UUID showId = getSessionId();

    public BannerAdLoader(AdConfig adInfo, double bidPrice, LoadResultHandler manager) {
        super(adInfo, bidPrice, manager);
    }

    @Override
    public void applyExtras(HashMap<String, Object> extras) {
        int type;
        boolean collapsible = false;
        AdConfig adInfo = this.adInfo;
        if (adInfo != null) {
            type = adInfo.network;
        } else {
            type = 0;
        }
        AdEventReporter reporter = new AdEventReporter(this);
        AdProvider adapter;
        // Codes 26 and 4 get their own banner providers. Code 11, any other code and a missing
        // config (type 0) all use DefaultBannerAdapter.
        switch (type) {
            case 26:
                adapter = new BannerAdapter2(reporter);
                break;
            case 11:
                adapter = new DefaultBannerAdapter(reporter);
                break;
            case 4:
                adapter = new AdMobBannerAdapter(reporter);
                break;
            default:
                adapter = new DefaultBannerAdapter(reporter);
        }

        this.activeAdapter = adapter;
        // The banner type is written into the caller's extras map, so the provider receives it
        // with the other entries. A missing config sends 0.
        extras.put("type_banner", adInfo != null ? adInfo.bannerType : 0);
        String adid = "";
        if (adInfo != null) {
            String id = adInfo.id;
            if (id != null) {
                adid = id;
            }
        }
        // Auto-refresh defaults to false and takes the config's flag whenever a config exists.
        boolean autoRefresh = collapsible;
        if (adInfo != null) {
            autoRefresh = adInfo.autoRefresh;
        }
        // Banners load through loadWithOptions; the plain load method is not called here.
        adapter.loadWithOptions(extras, adid, autoRefresh);
    }

    public void handleRefresh() {
        this.showId = java.util.UUID.randomUUID();
        // Show time is reset to now, so timing restarts from the refresh.
        setShowTime(System.currentTimeMillis());
    }

    @Override
    public boolean isExpired() {
        boolean timedOut = super.isExpired();
        // Follows the same rules as AdSourceLoader. A timeout pauses the provider and then expires
        // the session. Otherwise the session lives only while a provider still holds its ad.
        if (timedOut) {
            AdProvider adapter = this.activeAdapter;
            if (adapter != null) adapter.onPause();
        }

        boolean isExpired = true;
        if (!timedOut) {
            AdProvider adapter = this.activeAdapter;
            if (adapter != null ? !adapter.isReleased() : false) isExpired = false;
        }
        // Once the session has expired, the provider and source config are cleared, so later calls
        // return true straight away.
        if (isExpired) {
            AdProvider adapter = this.activeAdapter;
            if (adapter != null) adapter.release();
            this.activeAdapter = null;
            this.sourceConfig = null;
        }
        return isExpired;
    }
}
