/*
 * Runnable that defers one call carrying a string and two long values to an audio event
 * dispatcher. The kind chosen at construction decides whether the androidx.media3 dispatcher or
 * the com.google.android.exoplayer2 dispatcher receives it.
 */
package androidx.media3.exoplayer.audio;

public final class d_2 implements Runnable {
    // Selects which call this instance forwards to.
    public final int n;
    public final Object x;
    public final String u;
    public final long v;
    public final long w;

    /**
     * The caller must pass a target whose type matches the kind, because run casts it without
     * checking.
     */
    public d_2(Object target, String text, long firstValue, long secondValue, int kind) {
        this.n = kind;
        this.x = target;
        this.u = text;
        this.v = firstValue;
        this.w = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        long secondValue = this.w;
        String text = this.u;
        long firstValue = this.v;
        Object target = this.x;
        // Kind 0 targets the media3 dispatcher's b. Any other value, not only 1, goes to the
        // exoplayer2 dispatcher's f, and a mismatched target throws ClassCastException.
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) target, text, firstValue, secondValue);
                return;
            default:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.f((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target, text, firstValue, secondValue);
                return;
        }
    }
}
