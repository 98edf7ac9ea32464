/*
 * Holds a kind code and a target object, and implements many single-method callback interfaces.
 * Each callback casts the target to the type it expects, then either forwards to a static helper
 * or does the work itself. Where one method serves two uses, the kind code picks the branch. In
 * apply, kind 2 sends an HTTP POST with a gzip-compressed JSON body, and any other kind groups
 * cursor rows into a map of sets. Both fields are final, so the target's runtime type must match
 * the callback the instance is registered for; a mismatch shows up only as a ClassCastException
 * when the callback fires.
 */
package androidx.media3.exoplayer.analytics;

import android.animation.Animator;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import cct.TransportBackend;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.kwai.network.alliance.k6_2;
import com.kwai.network.alliance.ks;
import com.kwai.network.alliance.lo;
import com.kwai.network.alliance.os;
import com.kwai.network.alliance.tn;
import com.my.target.nativeads.NativeAd;
import com.my.target.o2_2;
import com.my.target.q_2;
import com.my.target.t9_2;
import com.my.target.u6_2;
import com.my.target.w9_2;
import com.my.target.x6_2;
import com.norbefen.ui.activity.fitness.ZalraLixActivity;
import com.yandex.mobile.ads.impl.dj_2;

import coroutines.CoroutineLauncher;

import encoders.EncoderException;

import encoding.Encoding;

import app.zalralix.ResultSaveBitmapCoroutine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import location.LocationTracker;

import logging.Logging;

import persistence.EventStore;
import persistence.StoreTask;

import response.ResponseParser;

import synchronization.SyncGuard;

import app.util.date.DateUtils;

public final class d0_2 implements ListenerSet.Event, DrmSessionManagerProvider, SyncGuard.CriticalSection,
        EventStore.Function, AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, OnSuccessListener,
        tn.b_2, k6_2, dj_2.a_2, com.my.target.l_2.b_2, o2_2.b_2, GoogleMap.SnapshotReadyCallback,
        com.yandex.div.internal.widget.tabs.f_2.a_2 {
    /**
     * Kind code read by the methods that switch on it; methods without a switch ignore it.
     */
    public final int n_3;
    /**
     * Target object that each callback casts to its own expected type.
     */
    public final Object u;

    /**
     * Argument order is target first, then kind; the sibling classes order their constructor
     * arguments differently.
     */
    public d0_2(Object target, int kind) {
        this.n_3 = kind;
        this.u = target;
    }

    @Override
    public final void a() {
        // Casts the target to ks and passes it to os.a; the kind is not consulted.
        os.a((ks) this.u);
    }

    @Override
    public final void a(long first, long second, long third) {
        int kind = this.n_3;
        Object target = this.u;
        // Kind 8 goes to lo.b and every other kind to e_2.a; the three longs keep their order in
        // both calls.
        switch (kind) {
            case 8:
                lo.b((lo) target, first, second, third);
                return;
            default:
                com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) target, first, second,
                        third);
                return;
        }
    }

    @Override
    public final void a(q_2 data, com.my.target.m result) {
        int kind = this.n_3;
        Object target = this.u;
        // Kind 11 passes data cast to u6_2 and every other kind passes it cast to w9_2, so data of
        // the other subtype throws ClassCastException.
        switch (kind) {
            case 11:
                NativeAd.a((NativeAd) target, (u6_2) data, result);
                return;
            default:
                t9_2.a((t9_2) target, (w9_2) data, result);
                return;
        }
    }

    @Override
    public final void a(boolean value) {
        x6_2.a((x6_2) this.u, value);
    }

    @Override
    public final Object apply(Object input) {
        // The whole body sits in a try because openConnection, getResponseCode and similar calls
        // throw checked exceptions that apply does not declare; they are rethrown unchanged
        // through sneakyThrow.
        try {
            int kind = this.n_3;
            Object target = this.u;
            switch (kind) {
                // Builds and sends one POST from the request's URL, optional API key and body, and
                // turns the outcome into an HttpResponse of status, redirect URL and wait time.
                case 2: {
                    TransportBackend backend = (TransportBackend) target;
                    TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) input;
                    URL url = request.url;
                    if (Log.isLoggable(Logging.getTag("CctTransportBackend"), 4)) {
                        // The formatted text is not used.
                        String.format("Making request to: %s", url);
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically, so the 301/302/307 branch below
                    // sees the status and its Location header itself.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // Declaring a gzip body matches the GZIPOutputStream wrapping below, and
                    // accepting gzip pairs with the decompression chosen when reading the reply.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is added only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the GZIPOutputStream writes the gzip trailer before the connection's
                    // output stream closes, so the body is complete before getResponseCode sends
                    // the request.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody,
                                new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncoderException | IOException e) {
                        Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.HttpResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    Integer code = responseCode;
                    if (Log.isLoggable(Logging.getTag("CctTransportBackend"), 4)) {
                        // The formatted text is not used.
                        String.format("Status Code: %d", code);
                    }
                    Logging.debug("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    Logging.debug("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Status 200 parses the body, 301, 302 and 307 fall through to the redirect
                    // return, and any other code, for example 404, returns at once with no URL and
                    // zero wait.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        // The body is unzipped only when the server's Content-Encoding header is
                        // exactly "gzip"; otherwise the raw stream is read.
                        try (InputStream inputStream = connection.getInputStream();
                                InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only waitMillis is taken from the parsed body and returned as the
                            // response's third value.
                            long waitMillis = ResponseParser.parse(
                                    new BufferedReader(new InputStreamReader(stream))).waitMillis;
                            return new TransportBackend.HttpResponse(responseCode, null, waitMillis);
                        }
                    }
                    // For a redirect, the Location header becomes the URL carried back to the
                    // caller.
                    String location = connection.getHeaderField("Location");
                    return new TransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                }
                // Groups rows by column 0: each row adds Metadata built from columns 1 and 2 to
                // the set for its id, creating that set on first sight. For example, rows (5,a,b),
                // (5,c,d), (7,e,f) give {5: {(a,b), (c,d)}, 7: {(e,f)}}. The result lives in the
                // target map, mutated in place; apply returns null, and the cursor is left open.
                default: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) input;
                    Encoding defaultEncoding = EventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // The call only returns a value for the compiler; sneakyThrow throws before the throw
            // statement runs.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object execute() {
        // Runs the target task and returns whatever it produces.
        return ((StoreTask) this.u).perform();
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        return ProgressiveMediaSource.Factory.a((DrmSessionManager) this.u, mediaItem);
    }

    @Override
    public final void invoke(Object listener) {
        // Passes the stored event time together with the listener to the collector helper.
        AnalyticsCollector.s((AnalyticsListener.EventTime) this.u, (AnalyticsListener) listener);
    }

    /**
     * Starts the target Animator when the watched animation reports its end.
     */
    @Override
    public final void onAnimationEnd() {
        ((Animator) this.u).start();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat,
            ViewUtils.RelativePadding relativePadding) {
        // Hands the view, insets and relative padding to the helper together with the target view.
        return SearchView.a((SearchView) this.u, view, windowInsetsCompat, relativePadding);
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        ZalraLixActivity activity = (ZalraLixActivity) this.u;
        // A null bitmap means the snapshot failed, so nothing is saved.
        if (bitmap != null) {
            SimpleDateFormat dateFormat = DateUtils.dateFormat;
            // Builds the file name from the "Motion_" prefix, the current time formatted with the
            // pattern yyy-MM-dd-HH-mm-ss, and a ".png" suffix.
            String fileName = new StringBuilder("Motion_").append(DateUtils.formatTimestamp(System.currentTimeMillis(), "yyy-MM-dd-HH-mm-ss")).append(".png").toString();
            // Saving runs in a coroutine on the activity's lifecycle scope, so the work is tied to
            // that activity's lifecycle rather than the callback thread.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                    new ResultSaveBitmapCoroutine(activity, bitmap, fileName, null), 3);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Once the location settings check succeeds, starts location updates; the settings
        // response itself is not read.
        LocationTracker tracker = (LocationTracker) this.u;
        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) result;
        // Below API 33, uses LocationRequest.create(); from 33 up, uses the Builder with a 0 ms
        // interval.
        LocationRequest locationRequest = Build.VERSION.SDK_INT < 33 ? LocationRequest.create()
                : new LocationRequest.Builder(0L).build();
        Looper mainLooper = Looper.getMainLooper();
        // Updates are delivered to the tracker's callback on the main looper.
        tracker.locationClient.requestLocationUpdates(locationRequest, tracker.locationCallback, mainLooper);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // wrapped; the RuntimeException return type lets callers write "throw sneakyThrow(e)" to
        // satisfy the compiler.
        throw (T) thrown;
    }
}
