// Stand-in for com.common.android.flowbus (not served): an event bus over Kotlin flows, written
// from this app's calls.
package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One SharedFlow per event name (normally the event class name). A sticky flow keeps the last
 * event for observers that come later; a plain one reaches only current observers.
 */
class EventBusCore : ViewModel() {
    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun getEventFlow(eventName: String, sticky: Boolean): MutableSharedFlow<Any> = synchronized(this) {
        val flows = if (sticky) stickyEventFlows else eventFlows
        flows.getOrPut(eventName) {
            MutableSharedFlow(
                replay = if (sticky) 1 else 0,
                extraBufferCapacity = Int.MAX_VALUE,
                onBufferOverflow = BufferOverflow.SUSPEND
            )
        }
    }

    fun observe(eventName: String, sticky: Boolean): Flow<Any> = getEventFlow(eventName, sticky)

    /**
     * Calls onReceived on dispatcher for each event while owner is at least minActiveState;
     * collection stops below that state and resumes (without the events missed) when it returns.
     */
    fun <T : Any> observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        minActiveState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        sticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = owner.lifecycleScope.launch(dispatcher) {
        owner.repeatOnLifecycle(minActiveState) {
            observe(eventName, sticky).collect { value -> deliver(value, onReceived) }
        }
    }

    /**
     * Collects in the caller's coroutine, with no lifecycle, until that coroutine is cancelled.
     */
    suspend fun <T : Any> observeEvent(eventName: String, sticky: Boolean, onReceived: (T) -> Unit) {
        observe(eventName, sticky).collect { value -> deliver(value, onReceived) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> deliver(value: Any, onReceived: (T) -> Unit) {
        try {
            onReceived(value as T)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts to plain and sticky observers of eventName, after delayMillis when that is positive.
     */
    fun postEvent(event: Any, eventName: String, delayMillis: Long = 0L) {
        val plain = getEventFlow(eventName, false)
        val sticky = getEventFlow(eventName, true)
        viewModelScope.launch {
            delay(delayMillis)
            plain.emit(event)
            sticky.emit(event)
        }
    }
}
