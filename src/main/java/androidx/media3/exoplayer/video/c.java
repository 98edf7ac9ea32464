/*
 * Runnable that defers a call with an int and a long to a video event dispatcher. Kind 0 uses the
 * androidx.media3 dispatcher, and any other kind uses the com.google.android.exoplayer2 one.
 */
package androidx.media3.exoplayer.video;

public final class c implements Runnable {
    // Selects which call this instance forwards to.
    public final int n;
    public final int v;
    public final long u;
    public final Object w;

    /**
     * Kind comes before longValue in the parameter list, unlike the usual trailing position, so
     * callers must keep the int and long arguments in this order.
     */
    public c(Object target, int intValue, int kind, long longValue) {
        this.n = kind;
        this.u = longValue;
        this.v = intValue;
        this.w = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int intValue = this.v;
        long longValue = this.u;
        Object target = this.w;
        // Both helpers take the int and long first and the dispatcher last, the reverse of this
        // constructor's target-first order.
        switch (this.n) {
            case 0:
                VideoRendererEventListener.EventDispatcher.h(intValue, longValue, (VideoRendererEventListener.EventDispatcher) target);
                return;
            default:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.j(intValue, longValue, (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target);
                return;
        }
    }
}
