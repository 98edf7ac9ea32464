/*
 * Runs the task at once on the caller's coroutine without suspending.
 */
package app.splash2

suspend fun RunAfterSuspend(task: Runnable) {
    task.run()
}
