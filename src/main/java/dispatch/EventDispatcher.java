package dispatch;

import android.content.Context;

import com.google.gson.JsonElement;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.stats.BaseEvent;
import app.stats.BoundedList;
import app.stats.TaskPool;

/**
 * Collects the stats SDK's events on its own thread. The first commit names no stats server, so
 * flush has nowhere to send them: they stay queued (the oldest dropped past the list's capacity)
 * and no event is marked sent.
 */
public final class EventDispatcher {

    public static final EventDispatcher INSTANCE = new EventDispatcher();

    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final ConcurrentHashMap<String, Future> periodicTasks = new ConcurrentHashMap<>();
    public final BoundedList pending = new BoundedList(200);
    public volatile boolean started;
    public volatile boolean flushPending = true;
    public Context reporterContext;

    public void report(BaseEvent event, JsonElement payload, long delay, boolean now) {
        if (payload == null) {
            return;
        }
        synchronized (pending) {
            if (pending.items.size() >= pending.capacity) {
                pending.items.remove(0);
            }
            pending.items.add(payload);
        }
        if (now) {
            executor.execute(this::flush);
        }
    }

    public void flush() {
    }

    /** Sends a repeating event's payload again, until it was sent. */
    public final class PeriodicTask implements Runnable {
        public final BaseEvent event;
        public Future future;

        public PeriodicTask(BaseEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            periodicTasks.remove(event.taskKey());
            if (active.get()) {
                report(event, event.payload, 0L, true);
            }
        }
    }
}
