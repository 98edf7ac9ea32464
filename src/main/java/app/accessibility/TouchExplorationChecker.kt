/*
 * Reports whether touch exploration is active, querying AccessibilityManager only once and caching
 * the answer in a companion field shared by every instance.
 */
package app.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

class TouchExplorationChecker(
    @JvmField val enabled: Boolean
) {
    companion object {
        // Touch exploration state, looked up once and then shared by all instances
        @JvmField
        var cachedResult: Boolean? = null
    }

    fun isTouchExplorationActive(context: Context): Boolean {
        // With enabled false this returns false without querying or filling the cache; a cached
        // false is reused just like true.
        return enabled && (cachedResult ?: run {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            (accessibilityManager?.isTouchExplorationEnabled == true).also { cachedResult = it }
        })
    }
}
