/*
 * Forwards any click it receives to the start button by calling performClick on it.
 */
package com.norbefen.ui.activity.track

import android.view.View
import com.norbefen.databinding.FragmentNorleZoBinding

class ButtonClickRelay(private val binding: FragmentNorleZoBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.viewControl.tvStart.performClick()
    }
}
