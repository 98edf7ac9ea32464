/*
 * Builds one JSON event with the activity name, its lifecycle type and a timestamp, and hands it
 * to EventDispatcher. As a Runnable it can be posted and run later.
 */
package callbacks;

import android.content.Context;

import com.google.gson.JsonObject;

import app.stats.BaseEvent;
import app.stats.SdkManager;
import clock.Clock2;
import dispatch.EventDispatcher;

/**
 * Reports one activity lifecycle step (2 started, 3 stopped, 4 destroyed) of the named activity.
 */
public final class ActivityTask implements Runnable {

    public final int type;
    public final int count;
    public final SdkManager manager;
    public final String name;
    public final Context context;

    public ActivityTask(int type, int count, SdkManager manager, String name, Context context) {
        this.type = type;
        this.count = count;
        this.manager = manager;
        this.name = name;
        this.context = context;
    }

    @Override
    public void run() {
        JsonObject event = new JsonObject();
        event.addProperty("s77x", "activity");
        // The type is stored as given and is not checked against the 2 to 4 range.
        event.addProperty("type", type);
        event.addProperty("name", name);
        // The time is read when run executes, not when the task is constructed.
        BaseEvent.putTime(event, Clock2.now());
        EventDispatcher.INSTANCE.report(null, event, 0L, false);
    }
}
