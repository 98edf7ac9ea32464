/*
 * Contract for a per-placement ad adapter covering loading with a force flag, state queries,
 * auto-show, a notify listener and destruction.
 */
package ads.mediation;

import com.mitavio.sdk.api.toponCustom.ToponNotify;

import org.jetbrains.annotations.NotNull;

import ads.callback.AdResultCallback;

public interface ToponAdCallback {
    void destroy();
    boolean isLoading();
    boolean isReady();
    boolean isShowing();
    void loadAd(boolean force, AdResultCallback adResultCallback);
    void setAutoShow(boolean autoShow);
    void setNotify(@NotNull ToponNotify toponNotify);
}
