/*
 * Returns 12 dp from DensityUtils, typed as Any, on each call.
 */
package app.ui.defaults

import dimens.DensityUtils as DensityUtil

object DimensionTwelveProvider : () -> Any {
    override fun invoke(): Any = DensityUtil.dp(12)
}
