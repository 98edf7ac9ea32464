// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey, ATNetworkConfig networkConfig) {
    }

    public static void setLocalStrategyAssetPath(Context context, String path) {
    }
}
