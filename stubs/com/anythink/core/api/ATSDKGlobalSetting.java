// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.core.api;

import java.util.List;

public final class ATSDKGlobalSetting {
    private ATSDKGlobalSetting() {
    }

    /** No review rules are set here, so nothing is flagged: the result carries 0.0. */
    public static ATCustomContentResult customContentReviewResult(List<ATCustomContentInfo> contents) {
        return new ATCustomContentResult(0.0);
    }
}
