/*
 * Holds a kind code and three object slots whose meaning depends on which callback is used. apply
 * reads stored event rows from a cursor into PersistedEvents, assembling payloads split across
 * chunk rows. execute stores one event and then schedules delivery. invoke dispatches on kind to
 * one of two static helpers, and the two a methods forward their slots to helpers.
 */
package androidx.media3.exoplayer.analytics;

import android.content.Context;
import android.database.Cursor;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.my.target.common.models.ImageData;
import com.my.target.o2_2;
import com.my.target.q_2;
import com.my.target.r5_2;
import com.yandex.mobile.ads.impl.ak0;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.un0;
import com.yandex.mobile.ads.impl.wj0;

import encoding.Encoding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import persistence.EventStore;
import persistence.PersistedEvent;

import runtime.EncodedPayload;
import runtime.EventInternal;
import runtime.EventRecord;
import runtime.TransportContext;

import scheduling.EventScheduler;

import synchronization.SyncGuard;

public final class f_2 implements ListenerSet.Event, SyncGuard.CriticalSection, EventStore.Function,
        com.my.target.l_2.b_2, o2_2.b_2, wj0.a_2 {
    public final int n;
    public final Object u;
    public final Object v;
    public final Object w;

    public f_2(Object first, Object second, int kind, Object third) {
        this.n = kind;
        this.w = third;
        this.u = first;
        this.v = second;
    }

    /**
     * Slot one is l_2, slot two r5_2 and slot three a Context, passed ahead of the callback's own
     * arguments.
     */
    @Override
    public final void a(q_2 data, com.my.target.m result) {
        com.my.target.l_2.d((com.my.target.l_2) this.u, (r5_2) this.v, (Context) this.w, data, result);
    }

    @Override
    public final void a(boolean value) {
        // The slots here are a WeakReference, the image data and a callback, passed in that order
        // with the flag.
        o2_2.a((WeakReference) this.u, (ImageData) this.v, (o2_2.b_2) this.w, value);
    }

    /**
     * Slot one is the store, slot two the output list and slot three the context attached to every
     * event read.
     */
    @Override
    public final Object apply(Object input) {
        EventStore store = (EventStore) this.u;
        List events = (List) this.v;
        TransportContext context = (TransportContext) this.w;
        Cursor cursor = (Cursor) input;
        Encoding defaultEncoding = EventStore.DEFAULT_ENCODING;
        // Column layout: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding name, 5 inline
        // payload, 6 optional code, 7 a flag that is non-zero when the payload is inline.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean inlinePayload = cursor.getInt(7) != 0;
            EventRecord.Builder builder = new EventRecord.Builder();
            builder.metadata = new HashMap<>();
            builder.setTransportName(cursor.getString(1));
            builder.eventMillis = cursor.getLong(2);
            builder.uptimeMillis = cursor.getLong(3);
            if (inlinePayload) {
                String encodingName = cursor.getString(4);
                // A null encoding name falls back to the store's default encoding.
                Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                byte[] blob = cursor.getBlob(5);
                builder.setPayload(new EncodedPayload(encoding, blob));
            } else {
                String encodingName = cursor.getString(4);
                Encoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                // Payload chunks come from event_payloads ordered by sequence_num, so
                // concatenating them in row order rebuilds the original bytes.
                Cursor query = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                byte[] payload;
                try {
                    Encoding storeDefaultEncoding = EventStore.DEFAULT_ENCODING;
                    ArrayList chunks = new ArrayList<>();
                    int totalLength = 0;
                    // Two passes: collect the chunks while summing their lengths, then allocate
                    // once and copy. For example, chunks of 3 and 2 bytes give a 5-byte payload,
                    // with the second chunk at offset 3; no rows give an empty payload.
                    while (query.moveToNext()) {
                        byte[] blob = query.getBlob(0);
                        chunks.add(blob);
                        totalLength += blob.length;
                    }
                    payload = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < chunks.size(); index++) {
                        byte[] chunk = (byte[]) chunks.get(index);
                        System.arraycopy(chunk, 0, payload, offset, chunk.length);
                        offset += chunk.length;
                    }
                } finally {
                    // Closing in finally releases the chunk cursor even if reading a blob throws.
                    query.close();
                }
                builder.setPayload(new EncodedPayload(encoding, payload));
            }
            // The code is set only when column 6 is not null; otherwise the builder's default is
            // kept.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }
            EventRecord event = builder.build();
            events.add(new PersistedEvent(id, context, event));
        }
        // Results go into the caller's list, so the return value is null.
        return null;
    }

    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) this.u;
        TransportContext context = (TransportContext) this.v;
        // Persisting before scheduling means the scheduled work can find the event in the store
        // when it runs.
        scheduler.eventStore.persist(context, (EventInternal) this.w);
        scheduler.workScheduler.schedule(context, 1);
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.n;
        Object third = this.w;
        Object second = this.v;
        Object first = this.u;
        switch (kind) {
            // Kind 0 treats the slots as event time, Format and DecoderReuseEvaluation; any other
            // kind treats them as ja_2.a_2, ak0 and un0.
            case 0:
                AnalyticsCollector.D((AnalyticsListener.EventTime) first, (Format) second, (DecoderReuseEvaluation) third, (AnalyticsListener) listener);
                return;
            default:
                ku.R((ja_2.a_2) first, (ak0) second, (un0) third, (ja_2) listener);
                return;
        }
    }
}
