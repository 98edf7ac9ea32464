/*
 * Defines seven named push sources, from ScreenOn through FCM.
 */
package app.notification.push

enum class PushSource {
    ScreenOn, ScreenOff, Unlock, Normal, Alarm, BackGround, FCM
}
