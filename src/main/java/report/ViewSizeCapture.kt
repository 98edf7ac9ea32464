/*
 * Copies the view's current height and width into shared refs, then runs the bubble updater that
 * reads them, so sizes are set before positioning.
 */
package report

import android.view.View
import kotlin.jvm.internal.Ref

internal class ViewSizeCapture(
    private val view: View,
    private val heightRef: Ref.IntRef,
    private val widthRef: Ref.IntRef,
    private val next: InfoBubbleUpdater
) : Runnable {
    override fun run() {
        heightRef.element = view.height
        widthRef.element = view.width
        next.run()
    }
}
