package eventbus

/** Posted when the app goes to the background or comes back to the foreground. */
class ForegroundEvent(val isForeground: Boolean)
