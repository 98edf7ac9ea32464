/*
 * Toggles the health science section as one unit. For true, the divider, the title and the more
 * link all become VISIBLE. For false, they become GONE and release their layout space.
 */
package com.norbefen.business.faq.fragment

import android.view.View

import com.norbefen.databinding.FragmentPrileLixDetailContentBinding

class ScienceVisibilityUpdater(
    private val binding: FragmentPrileLixDetailContentBinding
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        binding.viewScience.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvHealthScience.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvHealthScienceMore.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
