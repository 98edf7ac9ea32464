/*
 * Creates a new, empty Region on every call, typed as Any.
 */
package app.ui.defaults

import android.graphics.Region

object RegionFactory : () -> Any {
    override fun invoke(): Any = Region()
}
