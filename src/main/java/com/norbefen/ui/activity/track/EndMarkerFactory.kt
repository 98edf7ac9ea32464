/*
 * Supplies the end-location map marker icon, built from its drawable resource on every call, as a
 * function object.
 */
package com.norbefen.ui.activity.track

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.healthapplines.android.pedometer.R

object EndMarkerFactory : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_end_location_marker)
}
