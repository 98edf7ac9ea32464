package eventbus

import com.google.android.gms.maps.model.LatLng

/**
 * Progress of a running fitness session, posted by FitnessService: elapsed duration, steps, and
 * the track so far with the time of each point.
 */
data class UpdateFitnessSuspend(
    val duration: Long,
    val stepCount: Int,
    val pathPoints: ArrayList<LatLng>,
    val pathTimes: ArrayList<Long>
)
