// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.core.api;

import java.util.List;

public final class ATSDKGlobalSetting {
    private ATSDKGlobalSetting() {
    }

    /** No review rules are set here, so no content is flagged. */
    public static boolean customContentReviewResult(List<ATCustomContentInfo> contents) {
        return false;
    }
}
