/*
 * Launches a coroutine on the main dispatcher in the fragment's lifecycleScope that runs
 * refreshMotionList, so the refresh is cancelled when that scope ends.
 */
package com.norbefen.ui.fragment.report

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchMotionRefreshAction(val fragment: ReportMotionFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.Main, block = { refreshMotionList(fragment) })
    }
}
