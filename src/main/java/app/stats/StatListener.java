/*
 * Callback interface whose methods default to doing nothing.
 */
package app.stats;

public interface StatListener {
    default void onStart() {
    }

    // 状态改变
    default void onStateChanged(boolean stopped) {
    }
}
