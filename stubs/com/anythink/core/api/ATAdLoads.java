// Stand-in for the TopOn (AnyThink) SDK, which is not served here: only the members the app calls;
// every load ends in no fill through the SDK's own failure callback.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** How this stand-in answers a load: no fill, on the main thread, as the SDK calls back. */
public final class ATAdLoads {
    private ATAdLoads() {
    }

    public interface Failure {
        void onFailed(AdError error);
    }

    public static void noFill(Failure failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.onFailed(AdError.noFill()));
    }

    public static ATAdStatusInfo emptyStatus() {
        return ATAdStatusInfo.empty();
    }
}
