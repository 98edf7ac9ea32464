/*
 * Gathers permission names builder-style, then request checks them and, when any are missing, adds
 * a headless fragment to the hosting activity that asks the system and reports the outcome.
 * Runtime permissions go through the system dialog, while exact-alarm scheduling is sent to its
 * settings page, either on its own or after the dialog when it is still missing. The fragment gets
 * its list and callbacks by field assignment before it is added, and removes itself once report
 * runs. The static asked list links request to the later settings-page overload of
 * requestPermission, which rechecks the permissions last requested.
 */
package permission

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Collects permissions, then [request] asks for the missing ones and reports to a
 * [PermissionCallback]. Special permissions (exact alarms) go through their settings page.
 */
class PermissionChecker(private val context: Context?) {
    /**
     * Kept in insertion order with duplicates; request hands the fragment a copy, so later
     * additions don't change a request already running.
     */
    private val permissions = ArrayList<String>()

    /**
     * Returns this so calls chain, e.g. PermissionChecker(ctx).permission(A, B).request(cb).
     */
    fun permission(vararg permission: String) = apply { permissions.addAll(permission) }

    fun permission(list: List<String>) = apply { permissions.addAll(list) }

    fun permissions(list: List<String>) = permission(list)

    /**
     * Replaces the collected list instead of adding to it.
     */
    fun setPermissions(list: List<String>) {
        permissions.clear()
        permissions.addAll(list)
    }

    fun addPermission(permission: String) {
        permissions.add(permission)
    }

    /**
     * Only adds to the list; nothing is asked until request runs, unlike the static
     * requestPermission overloads, which open a settings page at once.
     */
    fun requestPermission(permission: String) {
        permissions.add(permission)
    }

    /**
     * Despite its name this starts the request immediately.
     */
    fun setCallback(callback: PermissionCallback) = request(callback)

    fun request(callback: PermissionCallback) {
        // With no context nothing happens and the callback is never called.
        val ctx = context ?: return
        // Recorded before the grant check, so the settings-page overload rechecks this set even
        // when everything was already granted.
        asked = ArrayList(permissions)
        // An empty list passes too, since all() is true on it, so the fragment never gets an empty
        // list from here.
        if (isGranted(ctx, permissions)) {
            callback.onGranted(true)
            return
        }
        val activity = findActivity(ctx)
        if (activity == null) {
            // No dialog can be shown without a FragmentActivity, so only the missing permissions
            // are reported, with never false.
            callback.onDenied(ArrayList(permissions.filter { !isGranted(ctx, it) }), false)
            return
        }
        RequestFragment.start(activity, ArrayList(permissions), callback, null)
    }

    /** Invisible fragment that makes one request and removes itself when the answer comes. */
    class RequestFragment : Fragment() {
        private var permissions: ArrayList<String> = ArrayList()
        private var callback: PermissionCallback? = null
        private var pageCallback: PermissionGrantedCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment rebuilt by the system has lost these fields, which only start sets, so it
            // removes itself without asking anything.
            if (callback == null && pageCallback == null) {
                finish()
                return
            }
            val ctx = requireContext()
            // A settings-page callback always opens settings; a list made only of special
            // permissions skips the dialog; otherwise the dialog asks for the runtime ones and
            // special ones are handled after its answer.
            when {
                pageCallback != null -> startActivityForResult(getPermissionSettingIntent(ctx, permissions), REQUEST_CODE)
                permissions.all { it in SPECIAL } ->
                    startActivityForResult(getPermissionSettingIntent(ctx, permissions), REQUEST_CODE)
                else -> requestPermissions(permissions.filter { it !in SPECIAL }.toTypedArray(), REQUEST_CODE)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // The settings pages' result code is not used; report reads the grant state again.
            if (requestCode == REQUEST_CODE) report()
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == REQUEST_CODE) {
                val ctx = requireContext()
                // A special permission still missing after the dialog gets its settings page now;
                // that page returns through onActivityResult with the same code, so report runs
                // once, after both steps.
                if (this.permissions.any { it in SPECIAL && !isGranted(ctx, it) }) {
                    startActivityForResult(getPermissionSettingIntent(ctx, this.permissions), REQUEST_CODE)
                } else {
                    report()
                }
            }
        }

        private fun report() {
            val activity = requireActivity()
            // Rechecks every listed permission instead of using grantResults, so special ones and
            // grants made on a settings page are counted.
            val denied = ArrayList(permissions.filter { !isGranted(activity, it) })
            pageCallback?.let { if (denied.isEmpty()) it.onGranted() else it.onDenied() }
            callback?.let {
                // E.g. 3 asked and 1 denied gives onGranted(false) then onDenied with that one;
                // all denied gives only onDenied; none denied gives only onGranted(true).
                if (denied.size < permissions.size) it.onGranted(denied.isEmpty())
                if (denied.isNotEmpty()) {
                    val never = denied.any {
                        // Special permissions never make never true, as they have no runtime
                        // dialog.
                        it !in SPECIAL && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                    }
                    it.onDenied(denied, never)
                }
            }
            finish()
        }

        private fun finish() {
            // commitAllowingStateLoss lets the removal run even after the activity has saved its
            // state, where commit would throw.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            /**
             * One code for the dialog and both settings pages; the results reach this fragment
             * only.
             */
            private const val REQUEST_CODE = 0x3f1

            fun start(
                activity: FragmentActivity, permissions: ArrayList<String>,
                callback: PermissionCallback?, pageCallback: PermissionGrantedCallback?
            ) {
                // Fields are set before the add so onCreate finds them; the fragment has no view
                // and is added under the tag PermissionChecker.
                val fragment = RequestFragment()
                fragment.permissions = permissions
                fragment.callback = callback
                fragment.pageCallback = pageCallback
                activity.supportFragmentManager.beginTransaction().add(fragment, "PermissionChecker")
                    .commitAllowingStateLoss()
            }
        }
    }

    companion object {
        /** Granted on their own settings page, not by the runtime dialog. */
        private val SPECIAL = setOf(Manifest.permission.SCHEDULE_EXACT_ALARM)

        /** The permissions of the last [request], which [requestPermission]'s settings page is checked for. */
        private var asked = ArrayList<String>()

        /**
         * Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until a
         * FragmentActivity is found; an application or service context ends at a non-wrapper base
         * and yields null.
         */
        private fun findActivity(context: Context): FragmentActivity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is FragmentActivity) return c
                c = c.baseContext
            }
            return null
        }

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean {
            if (permission == Manifest.permission.SCHEDULE_EXACT_ALARM) {
                // Before Android 12 exact alarms need no grant; from then on AlarmManager tells
                // whether the user allowed them.
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
            }
            // Below Android 10 neither exists: activity recognition needs no grant, background location comes with location.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (permission == Manifest.permission.ACTIVITY_RECOGNITION) return true
                if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                    return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                        isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            }
            // Every other permission, and those two on Android 10 and later, uses the normal
            // runtime grant check.
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { isGranted(context, it) }

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<String>): Boolean = permissions.all { isGranted(context, it) }

        @JvmStatic fun isGrantedAll(context: Context, permissions: Array<String>): Boolean = isGranted(context, permissions)
        @JvmStatic fun areGranted(context: Context, permissions: List<String>): Boolean = isGranted(context, permissions)
        @JvmStatic fun hasPermission(context: Context, permission: String): Boolean = isGranted(context, permission)
        @JvmStatic fun check(context: Context, permission: String): Boolean = isGranted(context, permission)
        @JvmStatic fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all { isGranted(context, it) }
        @JvmStatic fun hasPermissions(context: Context, permissions: List<String>): Boolean = isGranted(context, permissions)

        /**
         * Groups are flattened first, e.g. [[A], [B, C]] checks A, B and C.
         */
        @JvmStatic
        fun hasPermissions(context: Context, groups: Array<Array<String>>): Boolean = isGranted(context, flatten(*groups))

        /** Notifications are allowed for this app. */
        @JvmStatic
        fun isEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

        /**
         * These four copy their arguments into a new ArrayList in the same way.
         */
        @JvmStatic fun asList(vararg permissions: String): ArrayList<String> = arrayListOf(*permissions)
        @JvmStatic fun asLists(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)
        @JvmStatic fun toList(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)
        @JvmStatic fun combine(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)

        @JvmStatic
        fun flatten(vararg groups: Array<String>): ArrayList<String> = ArrayList(groups.flatMap { it.asList() })

        @JvmStatic
        fun flatten(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)

        /** Settings page for the permissions: exact alarms have their own page, others the app details page. */
        @JvmStatic
        fun getPermissionSettingIntent(context: Context, permissions: List<String>): Intent {
            // The package URI points either page at this app.
            val uri = Uri.parse("package:" + context.packageName)
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                permissions.contains(Manifest.permission.SCHEDULE_EXACT_ALARM)
            ) {
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, uri)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            }
            // Starting an activity from a non-activity context needs a new task, else
            // startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic fun getSettingIntent(context: Context, permissions: List<String>): Intent = getPermissionSettingIntent(context, permissions)
        @JvmStatic fun settingsIntent(context: Context, permissions: List<String>): Intent = getPermissionSettingIntent(context, permissions)

        @JvmStatic
        fun openSpecialPermissionSettings(context: Context, permission: String) {
            // Nothing waits for this page's result, so no callback hears of the outcome; the
            // FragmentActivity overload is the one that reports back.
            context.startActivity(getPermissionSettingIntent(context, listOf(permission)))
        }

        /** Opens the settings page for [permission]. */
        @JvmStatic
        fun requestPermission(context: Context, permission: String) = openSpecialPermissionSettings(context, permission)

        /** Opens the app's settings page; [callback] hears on return whether the permissions last asked for through [request] are now granted. */
        @JvmStatic
        fun requestPermission(activity: FragmentActivity, callback: PermissionGrantedCallback) {
            // With only the settings-page callback set, the fragment opens a page at once; if the
            // last request held exact alarms on Android 12 or later, that page is the exact-alarm
            // one, and with nothing asked yet onGranted follows on return since nothing is denied.
            RequestFragment.start(activity, ArrayList(asked), null, callback)
        }
    }
}
