package eventbus

import com.google.android.gms.location.LocationResult

/** Posted by the tracking service with each batch of positions. */
class LocationUpdateEvent(val locationResult: LocationResult?)
