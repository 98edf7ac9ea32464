// Stand-in for the map renderer's marker on a map. Only the members the app calls are here.
package com.google.android.gms.maps.model;

import java.util.List;
import java.util.function.Consumer;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> markers;
    private final Consumer<Marker> showWindow;
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotation;

    /** One of the map's markers; showWindow shows a marker's info window on that map. */
    public Marker(MarkerOptions options, List<Marker> markers, Consumer<Marker> showWindow) {
        this.options = options;
        this.markers = markers;
        this.showWindow = showWindow;
        position = options.position;
        icon = options.icon;
        rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return options.title;
    }

    public void showInfoWindow() {
        showWindow.accept(this);
    }

    public void remove() {
        markers.remove(this);
    }
}
