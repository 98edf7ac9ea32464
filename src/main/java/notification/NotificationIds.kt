package notification

/**
 * Fixed notification ids. ServiceId is the step counter's foreground notification; push
 * notifications use pushType.id * 100, so a small id stays clear of them.
 */
object NotificationIds {
    const val ServiceId = 1
}
