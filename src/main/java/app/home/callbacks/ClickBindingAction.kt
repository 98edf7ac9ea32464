/*
 * Click callback that forwards any click to the date label, running whatever click handler that
 * label has.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.databinding.FragmentStepBinding

internal class ClickBindingAction(
    private val binding: FragmentStepBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvDate.performClick()
    }
}
