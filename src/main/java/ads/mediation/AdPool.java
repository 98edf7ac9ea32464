package ads.mediation;

import java.util.ArrayList;

/**
 * One ad network's SDK as the mediation uses it: its one-time start (initSdk), and the notices
 * sent to the network when its bid wins or loses. A load waits for the start; isReady tells
 * whether the SDK started.
 */
public abstract class AdPool {
    private boolean ready;
    private boolean starting;
    private final ArrayList<LoadCallback> waiting = new ArrayList<>();

    public abstract void initSdk(AdCallback callback);

    public abstract String fillBidNotice(String url, double price);

    public abstract String fillWinNotice(String url, double price);

    public abstract String fillLossNotice(String url, double price, LossReason reason);

    public abstract String getBidderToken();

    public boolean isReady() {
        return ready;
    }

    /** Runs callback once the SDK has started (at once when it already has). */
    public final void init(LoadCallback callback) {
        synchronized (waiting) {
            if (!ready) {
                waiting.add(callback);
                if (starting) return;
                starting = true;
            }
        }
        if (ready) {
            callback.onSuccess();
        } else {
            initSdk(new AdCallback(this));
        }
    }

    /** The SDK's start ended: every waiting load goes on, or fails with msg. */
    public final void onLoadResult(boolean success, String msg) {
        ArrayList<LoadCallback> callbacks;
        synchronized (waiting) {
            ready = success;
            starting = false;
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (LoadCallback callback : callbacks) {
            if (success) callback.onSuccess();
            else callback.onFailure(msg);
        }
    }
}
