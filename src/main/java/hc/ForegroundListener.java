package hc;

/** Told by ActivityTracker when the app comes to the foreground or goes to the background. */
public interface ForegroundListener {
    void onForeground();

    void onBackground();
}
