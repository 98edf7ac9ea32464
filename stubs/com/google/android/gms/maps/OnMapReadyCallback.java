// Stand-in for the map renderer's ready callback. Only the members the app calls are here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
