package app.event

/**
 * A heart rate record changed; cid is its id (0 when unknown).
 */
data class HeartRateChangedEvent(val cid: Long)
