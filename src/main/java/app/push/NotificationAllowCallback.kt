package app.push

import permission.PermissionCallback

/**
 * Runs func when POST_NOTIFICATIONS is granted; a denial leaves the setting as it was.
 */
class NotificationAllowCallback(private val func: () -> Unit) : PermissionCallback {
    override fun onGranted(allGranted: Boolean) {
        func()
    }

    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
    }
}
