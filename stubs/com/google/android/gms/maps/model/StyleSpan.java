// Stand-in for the map renderer's styled stretch of a line. Only the members the app calls are here.
package com.google.android.gms.maps.model;

public final class StyleSpan {
    final StrokeStyle style;

    public StyleSpan(StrokeStyle style) {
        this.style = style;
    }
}
