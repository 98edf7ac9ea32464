package app.stats;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ThreadPoolExecutor;

/** The stats SDK's worker thread. */
public final class TaskPool {

    public static final ThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    // Runs the task once, a minute from now.
    public static Future schedule(Runnable task) {
        return ((ScheduledThreadPoolExecutor) executor).schedule(task, 1, TimeUnit.MINUTES);
    }
}
