// Stand-in for the map renderer's line on a map. Only the members the app calls are here.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> lines;

    /** One of the map's lines. */
    public Polyline(PolylineOptions options, List<Polyline> lines) {
        this.options = options;
        this.lines = lines;
    }

    public void remove() {
        lines.remove(this);
    }
}
