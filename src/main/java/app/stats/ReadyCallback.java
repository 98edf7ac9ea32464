/*
 * Core callback that sets EventReporter.sdkReady on its first onReady and then calls reportEvents
 * with the context captured at construction.
 */
package app.stats;

import android.content.Context;

import core.Core;

public final class ReadyCallback implements Core.Callback {

    public final Context context;

    public ReadyCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onReady(String guid) {
        if (!EventReporter.sdkReady) {
            EventReporter.sdkReady = true;
        }
        EventReporter.reportEvents(context);
    }
}
