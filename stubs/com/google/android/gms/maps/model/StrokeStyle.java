// Stand-in for the map renderer's line stroke: a gradient between two colours. Only the members
// the app calls are here.
package com.google.android.gms.maps.model;

public final class StrokeStyle {
    final int fromColor;
    final int toColor;

    StrokeStyle(int fromColor, int toColor) {
        this.fromColor = fromColor;
        this.toColor = toColor;
    }

    public static Builder gradientBuilder(int fromColor, int toColor) {
        return new Builder(fromColor, toColor);
    }

    public static final class Builder {
        private final int fromColor;
        private final int toColor;

        Builder(int fromColor, int toColor) {
            this.fromColor = fromColor;
            this.toColor = toColor;
        }

        public StrokeStyle build() {
            return new StrokeStyle(fromColor, toColor);
        }
    }
}
