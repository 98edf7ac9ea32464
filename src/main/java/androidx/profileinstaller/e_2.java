/*
 * Choreographer frame callback that, when a frame fires, passes the frame time in nanoseconds and
 * the stored runnable to ProfileInstallerInitializer.Choreographer16Impl.a.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public final class e_2 implements Choreographer.FrameCallback {
    public final Runnable n;

    public e_2(Runnable runnable) {
        this.n = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        ProfileInstallerInitializer.Choreographer16Impl.a(frameTimeNanos, this.n);
    }
}
