/*
 * Runnable that holds a Context. When run, kind 0 passes it to ProfileInstallerInitializer.c and
 * any other kind passes it to g0_2.e.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.my.tracker.obfuscated.g0_2;

public final class d_2 implements Runnable {
    // Selects which call this instance forwards to.
    public final int n;
    public final Context u;

    public d_2(Context context, int kind) {
        this.n = kind;
        this.u = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.n) {
            case 0:
                ProfileInstallerInitializer.c(this.u);
                return;
            default:
                g0_2.e(this.u);
                return;
        }
    }
}
