/*
 * Returns 56dp converted to pixels as a float, recomputed each call.
 */
package app.weather

import com.blankj.utilcode.util.SizeUtils

object Dp56Provider : () -> Float {
    override fun invoke(): Float {
        return SizeUtils.dp2px(56f).toFloat()
    }
}
