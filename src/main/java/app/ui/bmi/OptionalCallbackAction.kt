/*
 * Runs the optional callback on tap; a null callback makes the click do nothing.
 */
package app.ui.bmi

import android.view.View

class OptionalCallbackAction(
    private val callback: (() -> Unit)?,
) : (View) -> Unit {

    override fun invoke(it: View) {
        callback?.invoke()
    }
}
