// Stand-in for Play services' fused location API (com.google.android.gms.location): its provider
// is a program on the device (Google Play services), which these machines lack. This one hands on
// the platform LocationManager's GPS updates; only the members the app calls are here.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
