package app.event

import com.norbefen.db.entity.FitnessGoEntity

/** Posted when a plan session is over, with the session's record. */
class FitnessGoOverEvent(val goEntity: FitnessGoEntity?)
