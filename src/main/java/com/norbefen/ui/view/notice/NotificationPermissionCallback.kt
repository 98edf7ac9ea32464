package com.norbefen.ui.view.notice

/** Answer to the notification request: the card re-checks whether it should still show. */
class NotificationPermissionCallback(private val view: HomeNotifyPerView) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        view.show()
    }
}
