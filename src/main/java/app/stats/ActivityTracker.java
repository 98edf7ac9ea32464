/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks, passing create,
 * start, stop and destroy events to SdkManager with codes 1 to 4. The first start of a
 * non-excluded activity marks the app foreground. A stop that leaves no started activities while
 * paused marks it background. Each switch reads three clocks at once, queues a foreground or
 * background event task on TaskPool and notifies the ForegroundListener objects; going background
 * also queues an EventDispatcher flush.
 */
package app.stats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import hc.ForegroundListener;
import clock.Clock2;

/**
 * Unified activity lifecycle listener
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Holds ForegroundListener objects; the list has a raw type, so each element is cast during
     * dispatch.
     */
    public final ArrayList listeners;

    /**
     * Started minus stopped activities, kept at zero or above by onActivityStopped.
     */
    public int startedCount;

    /**
     * True until the first resume and after each pause; background is only declared while it
     * holds.
     */
    public boolean paused;

    public boolean foreground;

    public ActivityTracker() {
        this.startedCount = 0;
        this.paused = true;
        this.foreground = false;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        SdkManager.INSTANCE.onActivityEvent(activity, 1);
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        SdkManager.INSTANCE.onActivityEvent(activity, 4);

    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        this.paused = true;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        this.paused = false;
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // No operation
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Excluded activities are still counted here, so one that is left started holds
        // startedCount above zero.
        this.startedCount++;
        SdkManager.INSTANCE.onActivityEvent(activity, 2);
        String name = null;
        try {
            name = activity.getClass().getName();
        } catch (Throwable ignored) {
        }
        SdkValues values = SdkValues.INSTANCE;
        if (!values.excludedActivities.contains(name)) {
            // Only the false-to-true change fires; later starts while already foreground do
            // nothing more.
            boolean prev = !this.foreground;
            this.foreground = true;
            if (prev) {
                // Times are read now so the queued task records the moment of the switch, not the
                // moment it runs.
                long elapsedMs = SystemClock.elapsedRealtime();
                long currentMs = System.currentTimeMillis();
                long clockMs = Clock2.now();
                TaskPool.execute(new ForegroundEventTask(currentMs, elapsedMs, clockMs));
                dispatchForeground(activity, true);
            }
        }
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        // An unmatched stop would go negative; clamping to zero keeps the next start from being
        // absorbed, e.g. -1 followed by one start would give 0.
        int i = this.startedCount - 1;
        this.startedCount = i;
        if (i < 0) {
            this.startedCount = 0;
        }
        SdkManager.INSTANCE.onActivityEvent(activity, 3);
        if (this.startedCount == 0 && this.foreground && this.paused) {
            this.foreground = false;
            long elapsedMs = SystemClock.elapsedRealtime();
            long currentMs = System.currentTimeMillis();
            long clockMs = Clock2.now();
            TaskPool.execute(new BackgroundEventTask(currentMs, elapsedMs, clockMs));
            dispatchForeground(activity, false);
            TaskPool.execute(dispatch.EventDispatcher.INSTANCE::flush);
        }
    }

    public final void dispatchForeground(Activity activity, boolean foreground) {
        // A listener that throws is skipped; an error outside the call, such as a failed cast,
        // prints the trace and stops dispatch to the rest.
        int i = 0;
        while (true) {
            try {
                if (i < this.listeners.size()) {
                    ForegroundListener next = (ForegroundListener) this.listeners.get(i);
                    try {
                        if (foreground) {
                            next.onForeground();
                        } else {
                            next.onBackground();
                        }
                    } catch (Throwable e_ignored) {
                        // 单个监听器出错不影响其它监听器
                    }
                    i++;
                } else {
                    break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                break;
            }
        }
    }
}
