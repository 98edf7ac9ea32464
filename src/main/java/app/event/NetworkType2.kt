package app.event

/**
 * Posted through EventBusCore under its class name when the step (activity recognition)
 * permission is granted or denied, so screens showing the permission state refresh.
 */
class NetworkType2
