/*
 * Writes half the image view's current height into the shared FloatRef when run; a view not yet
 * measured yields 0.
 */
package ui.customized.listener

import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.internal.Ref

class HalfHeightRunnable(
    private val view: AppCompatImageView,
    private val halfHeight: Ref.FloatRef
) : Runnable {

    override fun run() {
        halfHeight.element = view.height.toFloat() / 2
    }
}
