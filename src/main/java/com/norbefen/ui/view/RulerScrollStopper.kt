/*
 * Locks the ruler's value, reports the stopped position to the scroll-stop listener on the main
 * dispatcher, and unlocks the value after 100 ms.
 */
package com.norbefen.ui.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class RulerScrollStopper(
    private val rulerView: RulerView,
    private val position: Int
) {

    suspend fun stop() {
        rulerView.isValueLocked = true

        withContext(Dispatchers.Main) {
            rulerView.onScrollStopListener?.onScrollStopped(position)
        }

        delay(100)
        rulerView.isValueLocked = false
    }
}
