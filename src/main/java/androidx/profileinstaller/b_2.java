package androidx.profileinstaller;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    public final int n;

    public b_2(int kind) {
        this.n = kind;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Both branches run the task at once on the calling thread, so kind changes nothing.
        switch (this.n) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
