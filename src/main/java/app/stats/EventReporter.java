/*
 * Sends two one-off AppsFlyer events, a sign-up and a day-two retention event, but only when the
 * SDK is not stopped, sdkReady is set and the core has a non-empty device id. Each event is
 * guarded three ways: a volatile sent flag, a persisted flag read on every call, and an
 * AtomicBoolean that keeps concurrent callers from sending it at the same time. ConsentCallback
 * and ReadyCallback both call reportEvents, so it runs repeatedly and does nothing once both
 * events are marked sent.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import kc.Prefs;
import common.Utils;
import ad.adapter.ConsentFailureListener;
import core.Core;

public final class EventReporter {

    public static volatile boolean sdkReady;

    public static volatile boolean appsFlyerStarted;
    public static volatile ConsentFailureListener cachedSettings;
    public static final String GUID_KEY = "GUID".toLowerCase(Locale.ENGLISH);
    public static volatile boolean signUpSent = false;
    public static volatile boolean retentionSent = false;
    public static final AtomicBoolean signUpInProgress = new AtomicBoolean(false);
    public static final AtomicBoolean retentionInProgress = new AtomicBoolean(false);

    public static void reportEvents(Context context) {
		if (context != null && !SdkManager.sdkStopped && sdkReady) {
            Random random = SignUtil.random;
            final Core core = Core.instance;
            if (!TextUtils.isEmpty(core.getDeviceId())) {
                // A stored flag also counts as sent, so a send from a previous run is not repeated
                // after the in-memory flag resets.
                if (!signUpSent && Prefs.getBoolean("")) {
                    signUpSent = true;
                }
                // compareAndSet lets one thread build and log the event; finally always releases
                // the guard, and signUpSent stays false when logging throws, so a later call tries
                // again.
                if (!signUpSent && signUpInProgress.compareAndSet(false, true)) {
                    try {
                        Context appContext = Utils.getAppContext(context);
                        HashMap<String, Object> logEvent = new HashMap<>();
                        logEvent.put("deviceid", core.getDeviceId());
                        logEvent.put(GUID_KEY, core.getDeviceId());
                        logEvent.put("version", Utils.versionCode(appContext));
                        AppsFlyerLib.getInstance().logEvent(appContext, "SIGN_UP", logEvent);
                        // The timestamp and done marker are written only after logEvent returns
                        // without throwing.
                        Prefs.putLong(System.currentTimeMillis(), "");
                        Prefs.markDone("");
                        signUpSent = true;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        signUpInProgress.set(false);
                    }
                }
                if (sdkReady) {
                    if (!retentionSent && Prefs.getBoolean("")) {
                        retentionSent = true;
                    }
                    if (!retentionSent && retentionInProgress.compareAndSet(false, true)) {
                        try {
                            long updateTime = Prefs.getLong("", 0);
                            long time = System.currentTimeMillis();
                            // Days are counted in local time by adding the zone's raw offset
                            // before dividing by 86,400,000 ms; a stored 23:00 and a current 01:00
                            // the next local day differ by 1 and send the event, while a gap of
                            // two or more days never matches and retentionSent stays false.
                            long rawOffset = TimeZone.getDefault().getRawOffset();
                            // Sent only on the local calendar day right after the stored time
                            if (((time + rawOffset) / (1000 * 3600 * 24) -
                                    (updateTime + rawOffset) / (1000 * 3600 * 24)) == 1) {
                                AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
                                HashMap<String, Object> logEvent = new HashMap<>();
                                Random random1 = SignUtil.random;
                                logEvent.put("deviceid", core.getDeviceId());
                                logEvent.put(GUID_KEY, core.getDeviceId());
                                appsFlyerLib.logEvent(context, "DAY2_RETENTION", logEvent);
                                Prefs.markDone("");
                                retentionSent = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            retentionInProgress.set(false);
                        }
                    }
                }
            }
        }
    }
}
