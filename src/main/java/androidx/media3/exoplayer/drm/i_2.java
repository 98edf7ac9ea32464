/*
 * Platform MediaDrm expiration listener that forwards each expiration update to a static helper of
 * FrameworkMediaDrm, together with the stored wrapper and its listener. The kind picks between the
 * androidx.media3 and com.google.android.exoplayer2 FrameworkMediaDrm classes.
 */
package androidx.media3.exoplayer.drm;

import android.media.MediaDrm;

public final class i_2 implements MediaDrm.OnExpirationUpdateListener {
    // Selects which call this instance forwards to.
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Despite its name, the second argument is later cast to a FrameworkMediaDrm, and the third to
     * that family's OnExpirationUpdateListener.
     */
    public i_2(int kind, Object mediaDrm, Object listener) {
        this.a = kind;
        this.b = mediaDrm;
        this.c = listener;
    }

    @Override // android.media.MediaDrm.OnExpirationUpdateListener
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTime) {
        int kind = this.a;
        Object listener = this.c;
        Object frameworkDrm = this.b;
        // Kind 0 uses media3 types and any other value uses exoplayer2 types, so b and c must both
        // come from the family that matches the kind, or the casts throw.
        switch (kind) {
            case 0:
                FrameworkMediaDrm.a((FrameworkMediaDrm) frameworkDrm, (ExoMediaDrm.OnExpirationUpdateListener) listener, mediaDrm, sessionId, expirationTime);
                return;
            default:
                com.google.android.exoplayer2.drm.FrameworkMediaDrm.d((com.google.android.exoplayer2.drm.FrameworkMediaDrm) frameworkDrm, (com.google.android.exoplayer2.drm.ExoMediaDrm.OnExpirationUpdateListener) listener, mediaDrm, sessionId, expirationTime);
                return;
        }
    }
}
