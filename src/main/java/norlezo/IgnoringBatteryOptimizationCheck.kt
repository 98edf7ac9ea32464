/*
 * Reports whether the host activity's package is exempt from battery optimizations. A missing
 * PowerManager yields false, because the nullable result is compared with == true.
 */
package norlezo

import android.os.PowerManager
import androidx.core.content.getSystemService
import com.norbefen.ui.activity.track.NorleZoFragment

class IgnoringBatteryOptimizationCheck(val fragment: NorleZoFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val context = fragment.hostActivity()
        val powerManager = context.getSystemService<PowerManager>()
        val packageName = context.packageName
        return powerManager?.isIgnoringBatteryOptimizations(packageName) == true
    }
}
