package app.stats;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One kind of stats event: whether it is due (needsSync), its payload, the key it is sent under
 * and what to store once it was sent.
 */
public abstract class BaseEvent {

    // Class names of the events handed to the dispatcher in this process.
    public static final Set<String> loaded = ConcurrentHashMap.newKeySet();

    public JsonElement payload;

    public abstract boolean needsSync();

    public abstract JsonElement collectEvents(Context context);

    public abstract String getSessionKey();

    public abstract void saveState(boolean uploaded);

    public abstract int getPriority();

    public boolean isPending() {
        return false;
    }

    // One-shot events are sent once; the others get a retry task under their key.
    public boolean isOneShot() {
        return false;
    }

    public String taskKey() {
        return getSessionKey();
    }

    public static void putTime(JsonObject event, long time) {
        event.addProperty("time", time);
    }
}
