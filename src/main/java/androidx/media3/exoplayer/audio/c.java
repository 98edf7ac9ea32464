/*
 * Runnable that defers one call: run hands the stored audio event dispatcher and the flag to the
 * dispatcher's static helper d.
 */
package androidx.media3.exoplayer.audio;

public final class c implements Runnable {
    /**
     * Declared as Object, but the only constructor stores an EventDispatcher here, so the cast in
     * run cannot fail.
     */
    public final Object u;
    public final boolean n;

    public c(AudioRendererEventListener.EventDispatcher eventDispatcher, boolean flag) {
        this.u = eventDispatcher;
        this.n = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.u, this.n);
    }
}
