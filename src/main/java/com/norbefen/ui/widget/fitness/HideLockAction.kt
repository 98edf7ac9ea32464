/*
 * When invoked, hides the lock icon on the wrapped single-plan view.
 */
package com.norbefen.ui.widget.fitness

import android.view.View

class HideLockAction(val view: CustomFitnessSingleView) : () -> Unit {
    override fun invoke() {
        view.binding.ivLock.visibility = View.GONE
    }
}
