/*
 * Runs each submitted Runnable at once on the calling thread.
 */
package tasks

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run();
    }
}
