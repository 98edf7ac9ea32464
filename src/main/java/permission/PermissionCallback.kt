package permission

/** Result of a runtime permission request made through [PermissionChecker]. */
interface PermissionCallback {
    /** [allGranted] is false when only part of the requested permissions were granted. */
    fun onGranted(allGranted: Boolean)

    /** [never] is true when a denied permission may no longer be asked for ("don't ask again"). */
    fun onDenied(permissions: ArrayList<String>, never: Boolean)
}

/** Result of a trip to the app's permission settings page. */
interface PermissionGrantedCallback {
    fun onGranted()

    fun onDenied()
}
