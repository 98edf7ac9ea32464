/*
 * Runnable that defers one call with three arguments, picked by kind from ten branches. The
 * branches include a media3 video dispatcher call with a Format and DecoderReuseEvaluation, a
 * WebView render-process client callback, a task hand-off to a dispatcher's executor, an event
 * report, and static helpers of several other types. The constructor stores first, second and
 * third in u, v and w, with kind passed between second and third. run casts each value to the
 * types its branch expects, so objects that don't match the kind throw ClassCastException.
 */
package androidx.media3.exoplayer.video;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;

import dispatch.DispatchRunnable;

import com.android.billingclient.api.BillingResult;
import com.inmobi.media.n6_2;
import com.monetization.ads.mediation.banner.d_2;
import com.my.tracker.obfuscated.t_2;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.util.ImageLoader;
import com.yandex.mobile.ads.impl.cs0;
import com.yandex.mobile.ads.impl.oo;

import app.stats.BaseEvent;

import reporting.EventReporter;

import tasks.TaskCoordinator;
import tasks.TaskDispatcher;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Runnable {
    // Selects which call this instance forwards to.
    public final int n;
    public final Object u;
    public final Object v;
    public final Object w;

    /**
     * The kind sits third in the parameter list, between the second and third objects, so argument
     * order at call sites must follow that.
     */
    public e_2(Object first, Object second, int kind, Object third) {
        this.n = kind;
        this.u = first;
        this.v = second;
        this.w = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        Object third = this.w;
        Object second = this.v;
        Object first = this.u;
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) first, (Format) second, (DecoderReuseEvaluation) third);
                return;
            case 1:
                WebViewRenderProcessClientAdapter.b((WebViewRenderProcessClient) first, (WebView) second, (WebViewRenderProcess) third);
                return;
            // Does not run the task here. It wraps the runnable and listener in a DispatchRunnable
            // and submits it to the dispatcher's executor, so the work runs whenever and wherever
            // that executor schedules it.
            case 2: {
                TaskDispatcher dispatcher = (TaskDispatcher) first;
                Runnable runnable = (Runnable) second;
                TaskCoordinator.Listener listener = (TaskCoordinator.Listener) third;
                DispatchRunnable task = new DispatchRunnable(6, runnable, listener);
                dispatcher.executor.execute(task);
                return;
            }
            case 3:
                n6_2.e((n6_2) first, (String) second, (String) third);
                return;
            case 4:
                d_2.b((d_2) first, (View) second, (d_2.a_2) third);
                return;
            case 5:
                t_2.g((t_2) first, (BillingResult) second, (List) third);
                return;
            // Reports the Gson-typed element and the event through the EventReporter passed in as
            // first.
            case 6:
                EventReporter eventReporter = (EventReporter) first;
                com.google.gson.h_2 element = (com.google.gson.h_2) second;
                BaseEvent baseEvent = (BaseEvent) third;
                EventReporter instance = EventReporter.INSTANCE;
                eventReporter.report(element, baseEvent);
                return;
            case 7:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) first, (Placement) second, (Response) third);
                return;
            // The argument order differs in this branch: the URL-like string is first and the
            // ImageLoader second.
            case 8:
                ImageLoader.a((String) first, (ImageLoader) second, (Function1) third);
                return;
            // Kinds 0 to 8 are matched explicitly, so any other value, negative or above 8, lands
            // here and needs a cs0, a Context and an oo.
            default:
                cs0.b((cs0) first, (Context) second, (oo) third);
                return;
        }
    }
}
