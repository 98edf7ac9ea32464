package app.ui.bmi

import android.content.Context
import android.view.ViewConfiguration

/** Lambda providing minimum fling velocity from [ViewConfiguration]. */
class MinFlingVelocityProvider(
    private val context: Context,
) : () -> Int {
    /**
     * Value is in pixels per second, scaled to screen density, and read fresh on every call.
     */
    override fun invoke(): Int =
        ViewConfiguration.get(context).scaledMinimumFlingVelocity
}
