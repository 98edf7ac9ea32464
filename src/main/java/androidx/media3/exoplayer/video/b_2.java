/*
 * Runnable that defers a call taking a target, an object argument and a long. Kind 0 reaches the
 * media3 video event dispatcher's c, and any other kind reaches p_2.a, which expects a Map
 * argument.
 */
package androidx.media3.exoplayer.video;

import com.my.tracker.obfuscated.p_2;

import java.util.Map;

public final class b_2 implements Runnable {
    // Selects which call this instance forwards to.
    public final int n;
    public final Object v;
    public final long u;
    public final Object w;

    /**
     * The parameter order differs from the field order: argument is stored in w and value in u.
     */
    public b_2(Object target, Object argument, long value, int kind) {
        this.n = kind;
        this.v = target;
        this.w = argument;
        this.u = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        long value = this.u;
        Object argument = this.w;
        Object target = this.v;
        // Only kind 0 is checked explicitly, so every other value takes the default branch and
        // needs a p_2 target.
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) target, argument, value);
                return;
            default:
                p_2.a((p_2) target, (Map) argument, value);
                return;
        }
    }
}
