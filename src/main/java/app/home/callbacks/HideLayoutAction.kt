/*
 * Callback that hides the given layout; GONE also frees the space it took in its parent.
 */
package app.home.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class HideLayoutAction(private val layout: ConstraintLayout) : () -> Unit {
    override fun invoke() {
        layout.visibility = View.GONE
    }
}
