/*
 * A suspending extension that hands block to the lifecycle's whenStateAtLeast, gated on the given
 * minimum state.
 */
package app.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast

import kotlinx.coroutines.CoroutineScope

suspend fun LifecycleOwner.launchWhenStateAtLeast(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    lifecycle.whenStateAtLeast(state, block)
}
