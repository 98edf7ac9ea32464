package event

/**
 * Event posted through EventBusCore under its class name; it carries no data.
 */
class TabThreeEvent
