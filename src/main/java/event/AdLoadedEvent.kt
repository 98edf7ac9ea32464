package event

/**
 * Posted on the event bus when an ad has loaded; pages holding native ad slots redraw them.
 */
class AdLoadedEvent
