/*
 * Platform MediaDrm key-status listener that forwards each key-status change, with the stored
 * wrapper and listener, to a static helper of FrameworkMediaDrm. The kind picks between the
 * androidx.media3 and com.google.android.exoplayer2 families.
 */
package androidx.media3.exoplayer.drm;

import android.media.MediaDrm;

import java.util.List;

public final class l_2 implements MediaDrm.OnKeyStatusChangeListener {
    // Selects which call this instance forwards to.
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The second argument is treated as the FrameworkMediaDrm wrapper and the third as its
     * OnKeyStatusChangeListener, both cast according to kind.
     */
    public l_2(int kind, Object mediaDrm, Object listener) {
        this.a = kind;
        this.b = mediaDrm;
        this.c = listener;
    }

    @Override // android.media.MediaDrm.OnKeyStatusChangeListener
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List list, boolean hasNewUsableKey) {
        int kind = this.a;
        Object listener = this.c;
        Object frameworkDrm = this.b;
        // Kind 0 calls media3 FrameworkMediaDrm.b and any other kind calls exoplayer2
        // FrameworkMediaDrm.a. The raw key-status list and the usable-key flag are passed on
        // unchanged.
        switch (kind) {
            case 0:
                FrameworkMediaDrm.b((FrameworkMediaDrm) frameworkDrm, (ExoMediaDrm.OnKeyStatusChangeListener) listener, mediaDrm, sessionId, list, hasNewUsableKey);
                return;
            default:
                com.google.android.exoplayer2.drm.FrameworkMediaDrm.a((com.google.android.exoplayer2.drm.FrameworkMediaDrm) frameworkDrm, (com.google.android.exoplayer2.drm.ExoMediaDrm.OnKeyStatusChangeListener) listener, mediaDrm, sessionId, list, hasNewUsableKey);
                return;
        }
    }
}
