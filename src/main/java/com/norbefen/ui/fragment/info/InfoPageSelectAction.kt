/*
 * Click handler for one title in the Info strip. It smooth-scrolls the pager in the binding to the
 * position fixed at construction.
 */
package com.norbefen.ui.fragment.info

import android.view.View
import com.norbefen.databinding.FragmentInfoBinding

class InfoPageSelectAction(
    private val binding: FragmentInfoBinding,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.vp.setCurrentItem(position, true)
    }
}
