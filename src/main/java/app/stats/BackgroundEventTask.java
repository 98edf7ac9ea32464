package app.stats;

import com.google.gson.JsonObject;

import dispatch.EventDispatcher;

/** Reports that the app went to the background, with the times read when it happened. */
public final class BackgroundEventTask implements Runnable {

    public final long currentMs;
    public final long elapsedMs;
    public final long clockMs;

    public BackgroundEventTask(long currentMs, long elapsedMs, long clockMs) {
        this.currentMs = currentMs;
        this.elapsedMs = elapsedMs;
        this.clockMs = clockMs;
    }

    @Override
    public void run() {
        JsonObject event = new JsonObject();
        event.addProperty("s77x", "background");
        event.addProperty("elapsed", elapsedMs);
        event.addProperty("device_time", currentMs);
        BaseEvent.putTime(event, clockMs);
        EventDispatcher.INSTANCE.report(null, event, 0L, false);
    }
}
