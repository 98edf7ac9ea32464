/*
 * Status codes for a permission: 0 closed, 1 open.
 */
package com.norbefen.model

@Target()
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionStatus {
    companion object {
        const val CLOSE = 0
        const val OPEN = 1
    }
}
