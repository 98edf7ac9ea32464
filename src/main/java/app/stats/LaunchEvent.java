/*
 * Event source for a single launch record. needsSync checks the time since the last stored launch
 * report, collectEvents returns one JSON object, and saveState stores the report time after a
 * successful upload.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.TimeZone;

import clock.Clock2;
import kc.Prefs;

/**
 * 启动事件
 */
public final class LaunchEvent extends BaseEvent {
    public static final int defaultValue = 0;
    public String sessionKey;
    public boolean launchPending = false;

    @Override
    public final boolean needsSync() {
        long now = System.currentTimeMillis();
        long last = Prefs.getLong("B5qnP1h6F", 0L);
        // Three hours is 10,800,000 ms; abs also catches a clock that was moved backwards.
        if (Math.abs(now - last) >= 3 * 60 * 60 * 1000) {
            return true;
        }
        if (!SignUtil.isSameDay(now, last)) {
            // Within three hours but on a different GMT-5 day; launchPending stays false when no
            // report time was ever stored, and isPending exposes it.
            if (last != 0) {
                this.launchPending = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final JsonElement collectEvents(Context context) {
        JsonObject event = new JsonObject();
        event.addProperty("s77x", "launch");
        BaseEvent.putTime(event, Clock2.now());
        return event;
    }

    @Override
    public final String getSessionKey() {
        // Cached on first call as a prefixed GMT-5 date key, using the time zone shared through
        // SdkValues.
        if (this.sessionKey == null) {
            // 格式为 fGitAtRW + yyyyMMdd 日期
            StringBuilder builder = new StringBuilder("fGitAtRW");
            long now = Clock2.now();
            Calendar cs = Calendar.getInstance();
            SdkValues values = SdkValues.INSTANCE;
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
            // InteractLaunchEvent.saveState also writes this key when it carried a launch record.
            Prefs.putLong(System.currentTimeMillis(), "B5qnP1h6F");
        }
    }

    @Override
    public final int getPriority() {
        // Above InteractLaunchEvent's 950 and below RegisterEvent's 1000.
        return 980;
    }

    @Override
    public final boolean isPending() {
        return this.launchPending;
    }
}
