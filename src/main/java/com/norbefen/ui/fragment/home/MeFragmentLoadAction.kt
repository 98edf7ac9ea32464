/*
 * Runs the sign-out sequence in MeFragmentLoadCoroutine on the fragment's lifecycleScope, which
 * cancels it once the fragment is destroyed.
 */
package com.norbefen.ui.fragment.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MeFragmentLoadAction(private val fragment: MeFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch { MeFragmentLoadCoroutine(fragment).invokeSuspend() }
    }
}
