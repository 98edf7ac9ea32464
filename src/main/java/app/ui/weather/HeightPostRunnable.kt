/*
 * Writes half the layout's height into a shared float holder, so a height of 800 gives 400; before
 * layout the height reads 0.
 */
package app.ui.weather

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref

class HeightPostRunnable(
    private val view: ConstraintLayout,
    private val heightHolder: Ref.FloatRef) : Runnable {
    override fun run() {
        heightHolder.element = view.height / 2f
    }
}
