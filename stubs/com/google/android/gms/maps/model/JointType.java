// Stand-in for the map renderer's line joints. Only the members the app calls are here.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int ROUND = 2;
}
