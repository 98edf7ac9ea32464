// Stand-in for the Google Mobile Ads SDK's AdMob adapter class (not served): the app only names
// the class, as the key of its request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
