/*
 * Returns 30 dp from DensityUtils, typed as Any, on each call.
 */
package app.ui.defaults

import dimens.DensityUtils as DensityUtil

object DimensionThirtyProvider : () -> Any {
    override fun invoke(): Any = DensityUtil.dp(30)
}
