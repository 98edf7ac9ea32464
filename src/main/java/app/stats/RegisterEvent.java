/*
 * Event source that reports register and install records until a successful upload stores a
 * registration time in Prefs; after that, needsSync stays false.
 */
package app.stats;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import clock.Clock2;
import kc.Prefs;

// 注册事件
public final class RegisterEvent extends BaseEvent {
    /**
     * Shared across instances; once true it is never checked against Prefs again.
     */
    public static volatile boolean registered;

    public static boolean isRegistered() {
        if (registered) {
            return true;
        }
        long regVal = Prefs.getLong("cEeE3W5i", 0L);
        // Any stored value above zero counts; a zero or missing value is read again on every call.
        registered = regVal > 0 ? true : false;
        return registered;
    }

    @Override
    public final boolean needsSync() {
        return !isRegistered();
    }

    @Override
    public final JsonElement collectEvents(Context context) {
        JsonArray events = new JsonArray();
        try {
            JsonObject event = new JsonObject();
            event.addProperty("s77x", "register");
            event.addProperty("r5by", -1);
            BaseEvent.putTime(event, Clock2.now());
            events.add(event);
            event = new JsonObject();
            event.addProperty("s77x", "install");
            long firstInstallTime = 0;
            try {
                // Flags 0 request no extra package data; only firstInstallTime is read.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                firstInstallTime = packageInfo.firstInstallTime;
            } catch (Throwable th) {
                // 取不到安装时间时保持 0
            }
            event.addProperty("vzfx", firstInstallTime);
            BaseEvent.putTime(event, Clock2.now());
            events.add(event);
        } catch (Throwable e) {
            // 忽略异常，返回已收集的事件
        }
        return events;
    }

    @Override
    public final String getSessionKey() {
        // A fixed key, unlike the date-based keys of the launch events.
        return "kP1lonzI";
    }

    @Override
    public final void saveState(boolean uploaded) {
        if (uploaded) {
            Prefs.putLong(System.currentTimeMillis(), "cEeE3W5i");
        }
    }

    @Override
    public final int getPriority() {
        // Highest value among the event sources here.
        return 1000;
    }
}
