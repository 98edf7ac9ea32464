/*
 * Decides whether to ask the user to exempt the app from battery optimizations before the next
 * setup step runs. It queries PowerManager for this package. When the fragment is not on its first
 * start and the app is not exempt, it shows a PermissionGuideDialog built with
 * BatterySettingsAction, onContinue wrapped in WrappedInvoker, and
 * IgnoringBatteryOptimizationCheck. In every other case it calls onContinue directly.
 */
package norlezo

import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.activity.track.SetupViewsAction
import com.norbefen.ui.dialog.PermissionGuideDialog

class BatteryOptimizationPrompt(
    private val fragment: NorleZoFragment,
    private val onContinue: SetupViewsAction,
) : () -> Unit {

    override fun invoke() {
        // If the activity is destroyed or finishing, it returns at once, so neither the dialog nor
        // onContinue runs.
        if (fragment.requireActivity().isDestroyed || fragment.requireActivity().isFinishing) {
            return
        }

        val context = fragment.requireActivity()
        // Starts as false and stays false when no PowerManager is returned, which counts as not
        // exempt and leads to the dialog.
        var ignoringBatteryOptimizations: Boolean? = false
        ContextCompat.getSystemService(context, PowerManager::class.java)
            ?.let { powerManager ->
                ignoringBatteryOptimizations =
                    powerManager.isIgnoringBatteryOptimizations(context.packageName)
            }

        // Example: with firstStart false and the app not exempt, the dialog is shown. With
        // firstStart true, onContinue runs whatever the exemption state.
        if (!fragment.firstStart && ignoringBatteryOptimizations != true && ignoringBatteryOptimizations != null) {
            val dialog = PermissionGuideDialog(
                BatterySettingsAction(fragment),
                WrappedInvoker(onContinue),
                R.string.App_Step_Permission11,
                null,
                null,
                null,
                R.string.App_Step_Permission12,
                R.string.walk_app_name,
                R.color.t1,
                R.string.App_Step_Permission13,
                R.drawable.step_count_img_272,
                arrayListOf(),
                IgnoringBatteryOptimizationCheck(fragment),
            )
            dialog.showDialog(fragment.parentFragmentManager)
        } else {
            onContinue()
        }
    }
}
