/*
 * Clears the tag on the step screen's date text view whenever it is invoked.
 */
package app.home.callbacks

import com.norbefen.databinding.FragmentStepBinding

class ClearTagAction(private val binding: FragmentStepBinding) : () -> Unit {
    override fun invoke() {
        binding.tvDate.tag = null
    }
}
