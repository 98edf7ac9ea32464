/*
 * Core callback that, when the core reports ready, clears the dispatcher's pending-flush flag and,
 * if the network is up, submits one flush task, then calls EventReporter.reportEvents.
 */
package app.stats;

import android.content.Context;

import core.Core;
import dispatch.DispatchTask;
import dispatch.EventDispatcher;
import net.NetworkState;

public final class ConsentCallback implements Core.Callback {

    public final SdkManager tracker;

    public ConsentCallback(SdkManager tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReady(String statusCode) {
        EventDispatcher dispatcher = EventDispatcher.INSTANCE;
        Context context = tracker.appContext;
        // One-time flush once the core reports back
        if (dispatcher.flushPending) {
            // Cleared before the network check, so a flush skipped while offline is not retried by
            // this callback.
            dispatcher.flushPending = false;
            if (NetworkState.isAvailable(context)) {
                dispatcher.executor.execute(new DispatchTask(dispatcher, 0, -109));
            }
        }
        EventReporter.reportEvents(tracker.appContext);
    }
}
