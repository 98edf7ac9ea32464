/*
 * Refreshes the permission-dependent UI from the binding, then starts the countdown.
 */
package com.norbefen.ui.activity.track

import com.norbefen.databinding.FragmentNorleZoBinding

class SetupViewsAction(
    private val binding: FragmentNorleZoBinding,
    private val fragment: NorleZoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.updatePermissionUi(binding)
        NorleZoFragment.startCountdown(binding, fragment)
    }
}
