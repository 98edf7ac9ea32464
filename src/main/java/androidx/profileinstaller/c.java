/*
 * Runnable that defers one call. It goes either to a ProfileInstaller diagnostics callback with an
 * int code and data, or to a com.google.android.exoplayer2 DRM session event dispatcher with a
 * listener and an int.
 */
package androidx.profileinstaller;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class c implements Runnable {
    // Selects which call this instance forwards to.
    public final int n;
    public final Object v;
    public final int u;
    public final Object w;

    /**
     * Fixes kind 0, so run routes to ProfileInstaller.a with the code and data.
     */
    public c(ProfileInstaller.DiagnosticsCallback callback, int code, Object data) {
        this.n = 0;
        this.v = callback;
        this.u = code;
        this.w = data;
    }

    /**
     * Fixes kind 1. The listener takes slot w and the int takes slot u, the same slots the other
     * constructor uses for data and code.
     */
    public c(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener listener, int value) {
        this.n = 1;
        this.v = eventDispatcher;
        this.w = listener;
        this.u = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        Object argument = this.w;
        int value = this.u;
        Object target = this.v;
        // Each constructor fixes its own kind, so the casts below always match the types that were
        // stored.
        switch (kind) {
            case 0:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) target, value, argument);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, value);
                return;
        }
    }
}
