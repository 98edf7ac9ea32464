/*
 * Starts MeDataCoroutine on the fragment's lifecycleScope, so the work is cancelled once the
 * fragment's lifecycle is destroyed.
 */
package com.norbefen.ui.fragment.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MeFragmentLaunchAction(private val fragment: MeFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch { fragment.MeDataCoroutine() }
    }
}
