// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
