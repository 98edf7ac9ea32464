package com.norbefen.ui.activity.main

/** Callbacks of the step permission guide (PermissionGuideDialog1). */
object PermissionGuideCallbacks {
    /** Runs when the user agrees to grant the permission. */
    fun interface GrantAction {
        operator fun invoke()
    }

    /** Runs when the guide closes, to check the permission again. */
    fun interface PermissionCheckAction {
        operator fun invoke()
    }
}
