/*
 * Click listener that runs the given back-press callback's handling when tapped and ignores the
 * clicked view.
 */
package app.ui.weather

import android.view.View
import androidx.activity.OnBackPressedCallback

class BackButtonClickHandler(private val callback: OnBackPressedCallback) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.handleOnBackPressed()
    }
}
