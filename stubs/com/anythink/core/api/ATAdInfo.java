// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.core.api;

import java.util.Map;

/** Describes a loaded ad; never made here, since nothing loads. */
public abstract class ATAdInfo {
    public abstract int getNetworkFirmId();

    public abstract String getPlacementId();

    public abstract double getEcpm();

    public abstract String getEcpmPrecision();

    public abstract String getCurrency();

    public abstract Map<String, Object> getExtInfoMap();

    public abstract String getAdsourceId();
}
