// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdLoads;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

/** Never gets an ad: makeAdRequest() ends in onNativeAdLoadFail. */
public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void makeAdRequest() {
        ATAdLoads.noFill(error -> {
            if (listener != null) listener.onNativeAdLoadFail(error);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return ATAdLoads.emptyStatus();
    }

    /** No ad is ever loaded, so there is none to take. */
    public NativeAd getNativeAd() {
        return null;
    }
}
