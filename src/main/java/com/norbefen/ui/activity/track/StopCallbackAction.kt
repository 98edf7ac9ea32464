package com.norbefen.ui.activity.track

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs the callback on the main thread within the fragment's lifecycle scope.
class StopCallbackAction(
    private val fragment: NorleZoFragment,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // If the fragment's lifecycle is destroyed before dispatch, the callback does not run.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            callback()
        }
    }
}
