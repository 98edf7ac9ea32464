package app.event

/**
 * Event posted through EventBusCore under its class name; it carries no data. BaseActivity observes
 * it (imported there as BusEvent) and shows the achievement reached.
 */
class AchieveUpdateEvent
