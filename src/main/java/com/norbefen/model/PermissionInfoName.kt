/*
 * Defines string keys naming each permission group; PermissionReport uses them as its JSON field
 * names, so changing a value changes serialized output.
 */
package com.norbefen.model

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionInfoName {
    companion object {
        const val NoticeAllow = "NoticeAllow"
        const val PermanentLocation = "PermanentLocation"
        const val Location = "Location"
        const val IgnoreBattery = "IgnoreBattery"
        const val Health = "Health"
        const val GPS = "GPS"
        const val FsiAllow = "FsiAllow"
        const val Clock = "Clock"
    }
}
