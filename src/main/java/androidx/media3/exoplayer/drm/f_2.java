/*
 * Runnable that defers one call built from an object target, an object argument and an int. The
 * kind routes it to a DRM session event dispatcher, a ProfileInstaller diagnostics callback, or
 * p1_2.a. The second constructor fixes its kind, while the first trusts the caller to pair the
 * kind with matching objects.
 */
package androidx.media3.exoplayer.drm;

import androidx.profileinstaller.ProfileInstaller;

import com.inmobi.media.p1_2;
import com.inmobi.media.ub_2;

public final class f_2 implements Runnable {
    // Selects which call this instance forwards to.
    public final int n;
    public final Object v;
    public final int u;
    public final Object w;

    /**
     * Always sets kind 1, so run goes to ProfileInstaller.b. The code is stored in u and the data
     * in w.
     */
    public f_2(ProfileInstaller.DiagnosticsCallback callback, int code, Object data) {
        this.n = 1;
        this.v = callback;
        this.u = code;
        this.w = data;
    }

    /**
     * General form: the caller picks the kind, and the target and argument must match the casts
     * that kind's branch in run applies.
     */
    public f_2(Object target, Object argument, int value, int kind) {
        this.n = kind;
        this.v = target;
        this.w = argument;
        this.u = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.n;
        int value = this.u;
        Object argument = this.w;
        Object target = this.v;
        // Kind 0 goes to the DRM dispatcher, kind 1 to ProfileInstaller.b, and every other value
        // to p1_2.a. A target or argument of the wrong type throws ClassCastException here.
        switch (kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, value);
                return;
            case 1:
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) target, value, argument);
                return;
            default:
                p1_2.a((p1_2) target, (ub_2) argument, value);
                return;
        }
    }
}
