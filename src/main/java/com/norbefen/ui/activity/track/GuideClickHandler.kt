/*
 * On click, calls NorleZoFragment.requestLocationPermission with true, null and a
 * BooleanResultHandler built from the same binding and fragment.
 */
package com.norbefen.ui.activity.track

import android.view.View
import com.norbefen.databinding.FragmentNorleZoBinding

class GuideClickHandler(
    private val binding: FragmentNorleZoBinding,
    private val fragment: NorleZoFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        NorleZoFragment.requestLocationPermission(fragment, true, null, BooleanResultHandler(binding, fragment))
    }
}
