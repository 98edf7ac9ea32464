package app.event

/** Posted after the session-recovery check; true when an unfinished session was recovered. */
class FitnessRecoverEvent(val recovered: Boolean)
