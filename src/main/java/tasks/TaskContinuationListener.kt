/*
 * Bridges a Task's completion to a coroutine continuation: a stored exception resumes it with
 * failure, a cancelled task cancels it, and otherwise it resumes with the result.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskContinuationListener<TResult>(val continuation: CancellableContinuation<Any?>) :
    OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        val cont = continuation;
        if (exception == null) {
            if (task.isCanceled) {
                // A null cause leaves the awaiting coroutine with a plain CancellationException.
                cont.cancel(null)
            } else {
                val any: Any? = task.result
                cont.resumeWith(Result.success(any))
            }
        } else {
            cont.resumeWith(Result.failure<Any>(exception))
        }
    }
}
