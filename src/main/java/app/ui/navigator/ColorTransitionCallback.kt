package app.ui.navigator

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns the app bar's collapse offset into a ratio from 0 (expanded) to 1 (fully collapsed) for
 * colour transitions.
 */
abstract class ColorTransitionCallback : AppBarLayout.OnOffsetChangedListener {

    abstract fun onRatioChanged(ratio: Float)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        onRatioChanged(if (range == 0) 0f else abs(verticalOffset).toFloat() / range)
    }
}
