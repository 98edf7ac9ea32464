package events

/**
 * Event posted through EventBusCore under its class name; it carries no data.
 */
class LocationChangedEvent
