// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// served here: only the members the app calls; every load ends in no fill through the SDK's own
// failure callback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Loads nothing: the callback hears no fill. */
    public static void noFill(AdLoadCallback<?> callback) {
        LoadAdError.noFill(callback::onAdFailedToLoad);
    }
}
