// Stand-in for Play services' location Priority constants. The stand-in client always asks the
// platform's GPS provider, which is what high accuracy means. Only the members the app calls are here.
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
