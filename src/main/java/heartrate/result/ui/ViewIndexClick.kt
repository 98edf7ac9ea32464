/*
 * Passes a click on the index view to its expand button, so both run the same action.
 */
package heartrate.result.ui

import android.view.View
import com.norbefen.databinding.ActivityMeasureResultBinding

class ViewIndexClick(private val binding: ActivityMeasureResultBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.viewIndex.expandButton.performClick()
    }
}
