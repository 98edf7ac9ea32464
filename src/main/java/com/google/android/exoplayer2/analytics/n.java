/*
 * Tagged listener event carrying an int and three objects, with n choosing the target. Tag 0
 * treats the objects as an analytics event time and two player position infos and calls
 * DefaultAnalyticsCollector.H. Any other tag treats them as a ja_2.a_2 and two i71.c values and
 * calls ku.r, with the listener cast to ja_2.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.yandex.mobile.ads.impl.i71;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.wj0;

public final class n implements ListenerSet.Event, wj0.a_2 {
    public final int n;
    public final Object v;
    public final int u;
    public final Object w;
    public final Object x;

    /**
     * The argument order differs from the field order: i is stored in u, and the second argument
     * i2 becomes the tag.
     */
    public n(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.n = i2;
        this.v = obj;
        this.u = i;
        this.w = obj2;
        this.x = obj3;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.n) {
            case 0:
                DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) this.v, this.u, (Player.PositionInfo) this.w, (Player.PositionInfo) this.x, (AnalyticsListener) obj);
                return;
            default:
                ku.r((ja_2.a_2) this.v, this.u, (i71.c) this.w, (i71.c) this.x, (ja_2) obj);
                return;
        }
    }
}
