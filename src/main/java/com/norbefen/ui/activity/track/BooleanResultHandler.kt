/*
 * Serves as a Boolean callback whose invoke takes no action for either value.
 */
package com.norbefen.ui.activity.track

import com.norbefen.databinding.FragmentNorleZoBinding

class BooleanResultHandler(
    binding: FragmentNorleZoBinding,
    private val fragment: NorleZoFragment
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // The result is ignored.
    }
}
