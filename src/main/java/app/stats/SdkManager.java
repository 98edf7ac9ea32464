/*
 * Singleton that persists the configuration, decides whether tracking runs, and starts the core,
 * the event dispatcher, AppsFlyer and activity lifecycle tracking. init2 stores non-empty config
 * values, derives sdkStarted and sdkStopped from a stored flag, starts the dispatcher once, calls
 * startSdk, registers ActivityTracker and schedules a repeating dispatch. startSdk starts the core
 * and passes register, launch and version events through runModule, which queues their payloads on
 * the dispatcher executor. onActivityEvent starts a stopped SDK on a type 1 event and turns other
 * event types into ActivityTask runs.
 */
package app.stats;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import callbacks.ActivityTask;
import kc.Prefs;
import common.Utils;
import core.Core;
import dispatch.EventDispatcher;
import listeners.SdkListener;

public final class SdkManager {

	/**
	 * While sdkStopped is true, startSdk starts the core with no callback and no events, and
	 * onActivityEvent ignores every type except 1; onActivityEvent clears it when it starts the
	 * SDK.
	 */
	public static boolean sdkStarted;
    public static boolean sdkStopped;

	@SuppressLint("StaticFieldLeak")
	public static final SdkManager INSTANCE = new SdkManager();

    public Context appContext;
    /**
     * Kept so init2 schedules a new repeating dispatch only when none exists or the last one
     * finished or was cancelled.
     */
    public ScheduledFuture refreshTask;

    /**
     * Sets appContext and initializes Prefs, which the other methods rely on; empty config values
     * leave the stored ones untouched.
     */
    public final void init2(Context context, SdkConfig sdkConfig) {
        final SdkManager tracker = this;
        tracker.appContext = Utils.getAppContext(context);
        Prefs.init(tracker.appContext);
        if (!TextUtils.isEmpty(sdkConfig.token)) {
            Prefs.putString("", sdkConfig.token);
        }
        if (sdkConfig.userId != 0 && !TextUtils.isEmpty("")) {
            try {
                Prefs.instance().setInt(sdkConfig.userId, "");
            } catch (Throwable ignored) {
            }
        }
        if (!TextUtils.isEmpty(sdkConfig.guid)) {
            Prefs.putString("", sdkConfig.guid);
        }
        if (!TextUtils.isEmpty(sdkConfig.devKey)) {
            Prefs.putString("", sdkConfig.devKey);
        }
        if (!TextUtils.isEmpty(sdkConfig.appId)) {
            Prefs.putString("", sdkConfig.appId);
        }
        if (!TextUtils.isEmpty(sdkConfig.secret)) {
            Prefs.putString("", sdkConfig.secret);
        }
        // A false flag keeps the SDK stopped until a start event reaches onActivityEvent.
        sdkStarted = Prefs.getBoolean("");
        if (!sdkStarted) {
            sdkStopped = true;
        } else {
            SdkListener listener = SdkConfig.INSTANCE.listener;
            if (listener != null) {
                // Notify on the main thread, or directly if posting fails
                Runnable notifyTask = listener::onStart;
                ThreadPoolExecutor executor = TaskPool.executor;
                try {
                    new Handler(Looper.getMainLooper()).post(notifyTask);
                } catch (Throwable e) {
                    try {
                        notifyTask.run();
                    } catch (Throwable e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        // Repeated init2 calls submit the initial dispatch task only once.
        if (!dispatcher.started) {
            dispatcher.started = true;
            dispatcher.reporterContext = Utils.getAppContext(tracker.appContext);
            dispatcher.executor.submit(new dispatch.DispatchTask(dispatcher, 0, -100));
        }
        tracker.startSdk(tracker.appContext);
        ActivityTracker activityTracker = ActivityTracker.INSTANCE;
        try {
            Application application = (Application) (!(tracker.appContext instanceof Application)
                    ? tracker.appContext.getApplicationContext() : tracker.appContext);
            // Unregistering first avoids a duplicate registration on repeated init2 calls; a
            // ClassCastException when the context is not an Application is caught, and lifecycle
            // tracking is then skipped.
            application.unregisterActivityLifecycleCallbacks(activityTracker);
            application.registerActivityLifecycleCallbacks(activityTracker);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tracker.refreshTask == null || tracker.refreshTask.isDone()) {
            EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
            Random random = SignUtil.random;
            // First run after 60000 ms, then every 60000 ms.
            tracker.refreshTask = eventDispatcher.executor.scheduleAtFixedRate(
                    new dispatch.DispatchTask(eventDispatcher, 0, 0), 1000 * 60, 1000 * 60, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Returns null for empty visits; groups is added only when non-empty, so visits "a" with empty
     * groups gives an object with one property.
     */
    public static com.google.gson.JsonObject buildParams(String visits, String groups) {
        if (!TextUtils.isEmpty(visits)) {
            com.google.gson.JsonObject params = new com.google.gson.JsonObject();
            params.addProperty("", visits);
            if (!TextUtils.isEmpty(groups)) {
                params.addProperty("", groups);
            }
            return params;
        }
        return null;
    }

    /**
     * needsSync is asked only for classes not yet in BaseEvent.loaded, and a class is recorded
     * only when it answers true, so a false answer is asked again on the next call. A throw
     * removes the class and sends nothing, and so does a null payload.
     */
    public final void runModule(BaseEvent event) {
		if (event == null) {
			return;
		}

		boolean needSync;
		if (!BaseEvent.loaded.contains(event.getClass().getName())) {
			try {
				if ((needSync = event.needsSync())) {
					String className = event.getClass().getName();
					if (!TextUtils.isEmpty(className)) {
						BaseEvent.loaded.add(className);
					}
				}
			} catch (Throwable e) {
				e.printStackTrace();
				String className = event.getClass().getName();
				if (!TextUtils.isEmpty(className)) {
					BaseEvent.loaded.remove(className);
				}
				needSync = false;
			}
		} else needSync = false;
		if (needSync) {
			// A preset payload is reused; otherwise it is collected once and cached on the event.
			if (event.payload == null) {
				event.payload = event.collectEvents(appContext);
			}
			if (event.payload != null) {
				EventDispatcher dispatcher = EventDispatcher.INSTANCE;
				// Queued on the executor, so runModule returns before the report runs.
				dispatcher.executor.submit(
						() -> dispatcher.report(event, event.payload, 0L, false));
				// Repeating events get one scheduled task per key, replacing the previous one
				if (dispatcher.active.get() && !event.isOneShot()) {
					String key = event.taskKey();
					ConcurrentHashMap periodicTasks = dispatcher.periodicTasks;
					Future previous = (Future) periodicTasks.remove(key);
					if (previous != null) {
						previous.cancel(true);
					}
					EventDispatcher.PeriodicTask task = dispatcher.new PeriodicTask(event);
					periodicTasks.put(key, task.future = TaskPool.schedule(task));
				}
                // onRegistered fires once the register event is queued, not when it is delivered;
                // listener exceptions are only printed.
                if (event instanceof RegisterEvent) {
                    SdkListener listener = SdkConfig.INSTANCE.listener;
                    if (listener != null) {
                        try {
                            listener.onRegistered();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
			}
		}
	}

    /**
     * ConsentCallback runs the pending flush when the core reports ready; the register event is
     * skipped when RegisterEvent.isRegistered() is true.
     */
    public final void startSdk(Context context) {
        LaunchEvent launchEvent = null;
        if (sdkStopped) {
            Core.instance.start(context, null);
        } else {
            Core.instance.start(context, new ConsentCallback(this));
            runModule(!sdkStopped && !RegisterEvent.isRegistered() ? new RegisterEvent()
                    : (sdkStopped && RegisterEvent.registered ? null : null));
            // The first run only records the versionCode; versionChanged becomes true on a later
            // run that sees a different code.
            boolean versionChanged = false;
            String packageVersion = String.valueOf(Utils.versionCode(appContext));
            String gv = Prefs.getString("", "");
            if (TextUtils.isEmpty(gv)) {
                Prefs.putString("", packageVersion);
            } else if (!packageVersion.equals(gv)) {
                versionChanged = true;
                Prefs.putString("", packageVersion);
            }
            if (versionChanged) {
                final int defaultValue = InteractLaunchEvent.defaultValue;
                long updateTime = Prefs.getLong("", 0);
                long time = System.currentTimeMillis();
                // The interact-launch event needs a stored non-zero time on the same day as now,
                // as judged by SignUtil.isSameDay.
                boolean isInteractLaunch = updateTime != 0 && SignUtil.isSameDay(time, updateTime);
                Prefs.remove("");
                runModule(isInteractLaunch && !sdkStopped ? new InteractLaunchEvent() : null);
                final int defaultValue1 = LaunchEvent.defaultValue;
                Prefs.remove("");
            }
            if (sdkStopped) {
                final int defaultValue1 = LaunchEvent.defaultValue;
            } else {
                launchEvent = new LaunchEvent();
            }
            runModule(launchEvent);
            // The OS version string is SDK_INT followed by RELEASE, so 33 and "13" give "3313"; it
            // is checked only when the app version did not change, so one call reports at most one
            // version event.
            if (!versionChanged) {
                String systemVersion = Build.VERSION.SDK_INT + Build.VERSION.RELEASE;
                String sv = Prefs.getString("", "");
                if (TextUtils.isEmpty(sv)) {
                    Prefs.putString("", systemVersion);
                } else if (!systemVersion.equals(sv)) {
                    versionChanged = true;
                    Prefs.putString("", systemVersion);
                }
            }
            if (versionChanged) {
                com.google.gson.JsonObject eventParams = new com.google.gson.JsonObject();
                eventParams.addProperty("", "");
                // Unlike runModule, this calls report on the current thread and passes no event
                // object.
                EventDispatcher.INSTANCE.report((BaseEvent) null, eventParams, 0L, false);
            }
            SdkConfig config = SdkConfig.INSTANCE;
            if (config.userId == 0 && !TextUtils.isEmpty("")) {
                try {
                    config.userId = Prefs.instance().getInt(0, "");
                } catch (Throwable ignored) {
                }
            }
            String guidKey = EventReporter.GUID_KEY;
            // AppsFlyer setup is guarded by appsFlyerStarted and happens only before ReadyCallback
            // has set sdkReady.
            if (context != null && !sdkStopped && !EventReporter.sdkReady && !EventReporter.appsFlyerStarted) {
                String devKey = config.devKey;
                // A null config devKey falls back to the stored one and caches it; an empty key
                // logs an error and skips AppsFlyer.
                if (devKey == null) {
                    devKey = Prefs.getString("", "");
                    config.devKey = devKey;
                }
                if (TextUtils.isEmpty(devKey)) {
                    Log.e("", "");
                } else {
                    Context afContext = Utils.getAppContext(context);
                    AppsFlyerLib.getInstance().setDebugLog(false);
                    AppsFlyerLib.getInstance().init(devKey, null, afContext);
                    try {
                        com.google.gson.JsonObject userParams = new com.google.gson.JsonObject();
                        // The customer user id is the JSON text of an object holding userId; a
                        // failure here does not stop the start call.
                        userParams.addProperty("", config.userId);
                        AppsFlyerLib.getInstance().setCustomerUserId(userParams.toString());
                    } catch (Throwable ignored) {
                    }
                    AppsFlyerLib.getInstance().start(afContext);
                    EventReporter.appsFlyerStarted = true;
                    // A second core start, now with ReadyCallback, sets sdkReady and sends any
                    // pending AppsFlyer events.
                    Core.instance.start(afContext, new ReadyCallback(afContext));
                }
            }
        }
    }

    /**
     * Type 1 is the start signal and is ignored for activities whose class name is in
     * excludedActivities; other types are scheduled as ActivityTask runs unless the SDK is
     * stopped.
     */
    public final void onActivityEvent(final Activity activity, final int type) {
        final Context context = Utils.getAppContext(activity);
        Random random = SignUtil.random;
        String name = null;
        try {
            name = activity.getClass().getName();
        } catch (Throwable ignored) {
        }
        boolean startedNow = true;
        if (type == 1) {
            SdkConfig config = SdkConfig.INSTANCE;
            if (!config.excludedActivities.contains(name)) {
                if (!sdkStarted && !Prefs.getBoolean("")) {
                    // sdkStarted is set before startSdk, so later start events in this process
                    // take the else branch and skip the notification.
                    sdkStarted = true;
                    Prefs.markDone("");
                    sdkStopped = false;
                    INSTANCE.startSdk(context);
                } else {
                    startedNow = false;
                }
                if (startedNow) {
                    SdkListener listener = config.listener;
                    if (listener != null) {
                        Runnable notifyTask = listener::onStart;
                        ThreadPoolExecutor executor = TaskPool.executor;
                        try {
                            new Handler(Looper.getMainLooper()).post(notifyTask);
                        } catch (Throwable e) {
                            try {
                                notifyTask.run();
                            } catch (Throwable e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else {
            if (sdkStopped) {
                return;
            }
            TaskPool.schedule(new ActivityTask(type, 1, this, name, context));
        }
    }
}
