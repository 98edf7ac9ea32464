/*
 * Suspends until a Play Services Task finishes, then returns its result or throws its exception or
 * a CancellationException.
 */
package tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

suspend fun Task<Any?>.await(): Any? {
    // fast path
    if (isComplete) {
        // A completed task is checked for an exception before cancellation, in the same order as
        // TaskContinuationListener.
        val oe = this.exception;
        if (oe != null){
            throw oe;
        }else if(isCanceled){
            throw CancellationException("Task $this was cancelled normally.")
        }else {
            return this.result
        }
    }
    return suspendCancellableCoroutine { cont: CancellableContinuation<Any?> ->
        this.addOnCompleteListener(
            DirectExecutor,
            TaskContinuationListener<Any?>(cont)
        )
    }

}
