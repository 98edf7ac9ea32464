/*
 * On click, sets the fragment's needsInit to false and hides the viewGudieBackgroundLocation
 * panel; nothing here makes that panel visible again.
 */
package com.norbefen.ui.activity.track

import android.view.View
import androidx.core.view.isVisible
import com.norbefen.databinding.FragmentNorleZoBinding

class HideLocationGuideHandler(private val binding: FragmentNorleZoBinding, private val fragment: NorleZoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.needsInit = false
        binding.viewGudieBackgroundLocation.root.isVisible = false
    }
}
