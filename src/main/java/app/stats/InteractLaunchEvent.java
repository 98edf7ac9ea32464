/*
 * Event source for the interact_launch record, which can also carry a launch record. needsSync
 * decides whether a report is due and whether to include launch, and collectEvents builds the JSON
 * array. After a successful upload, saveState stamps the report time in Prefs. It also stamps the
 * key LaunchEvent reads when a LaunchEvent was attached.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.TimeZone;

import clock.Clock2;
import kc.Prefs;

/**
 * 启动 / 前后台交互事件
 */
public final class InteractLaunchEvent extends BaseEvent {
    public static final int defaultValue = 0;
    public String sessionKey;
    public LaunchEvent launchEvent;
    public boolean needsLaunch;

    @Override
    public final boolean needsSync() {
        long now = System.currentTimeMillis();
        long last = Prefs.getLong("InfmaWT3", 0L);
        // 距上次上报已超过 4 小时
        if (Math.abs(now - last) >= 4 * 60 * 60 * 1000) {
            return true;
        }
        // Reached only within four hours, so needsLaunch is set only when a GMT-5 day boundary
        // falls inside that window; e.g. with nothing stored, last is 0, the gap test returns
        // first and no launch record is added.
        if (!SignUtil.isSameDay(now, last)) {
            this.needsLaunch = true;
            return true;
        }
        return false;
    }

    @Override
    public final JsonElement collectEvents(Context context) {
        JsonArray events = new JsonArray();
        try {
            //前后台事件
            JsonObject event = new JsonObject();
            event.addProperty("s77x", "interact_launch");
            BaseEvent.putTime(event, Clock2.now());
            events.add(event);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (needsLaunch) {
            try {
                // Created once and kept; none is made while SdkManager.sdkStopped is set, and then
                // no launch record is added.
                if (launchEvent == null) {
                    launchEvent = SdkManager.sdkStopped ? null : new LaunchEvent();
                }
                if (launchEvent != null) {
                    JsonObject event = new JsonObject();
                    event.addProperty("s77x", "launch");
                    BaseEvent.putTime(event, Clock2.now());
                    events.add(event);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return events;
    }

    @Override
    public final String getSessionKey() {
        // Built once and cached, so the key keeps the date of the first call for this object's
        // lifetime.
        if (this.sessionKey == null) {
            // 格式为 h81mKM4z + yyyyMMdd 日期
            StringBuilder builder = new StringBuilder("h81mKM4z");
            long now = Clock2.now();
            Calendar cs = Calendar.getInstance();
            SdkValues values = SdkValues.INSTANCE;
            // The time zone is resolved once into SdkValues and shared with SignUtil.isSameDay and
            // LaunchEvent.
            if (values.timeZone == null) {
                TimeZone zone;
                if (!TextUtils.isEmpty("GMT-5")) {
                    try {
                        zone = TimeZone.getTimeZone("GMT-5");
                    } catch (Throwable e) {
                        zone = null;
                    }
                } else {
                    zone = null;
                }
                values.timeZone = zone;
            }
            cs.setTimeZone(values.timeZone);
            int dateKey = SignUtil.toDateKey(now, cs);
            builder.append(dateKey);
            this.sessionKey = builder.toString();
        }
        return this.sessionKey;
    }

    @Override
    public final void saveState(boolean uploaded) {
        if (uploaded) {
            Prefs.putLong(System.currentTimeMillis(), "InfmaWT3");
            // Writes the same Prefs key that LaunchEvent.needsSync reads, so a launch sent here
            // also restarts that event's three-hour window.
            if (this.launchEvent != null) {
                Prefs.putLong(System.currentTimeMillis(), "B5qnP1h6F");
            }
        }
    }

    @Override
    public final int getPriority() {
        return 950;
    }
}
