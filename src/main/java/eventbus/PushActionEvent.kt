package eventbus

/**
 * Event posted through EventBusCore under its class name; it carries no data.
 */
class PushActionEvent(val action: push.PushState.PushStateAction? = null)
