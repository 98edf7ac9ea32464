/*
 * Suspend block that runs the optional callback when it is non-null and ignores its coroutine
 * scope.
 */
package com.norbefen.ui.activity.track

import kotlinx.coroutines.CoroutineScope

class SpeakContinuation(private val callback: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (callback != null) {
            callback.invoke()
        }
    }
}
