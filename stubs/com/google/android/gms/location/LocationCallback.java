// Stand-in for Play services' LocationCallback: the app subclasses it to receive each
// LocationResult. Only the members the app calls are here.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
