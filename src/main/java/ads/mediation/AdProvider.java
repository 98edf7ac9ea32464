/*
 * Abstract base for one ad network's loader and renderer, built on AdCallbackRelay so subclasses
 * report events through the relayed AdCallback2. Subclasses load by placement id with a parameter
 * map, show full screen, in a view or as native, and release their ad; isReleased reports that
 * state.
 */
package ads.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;

import widget.NativeAdContainer;

import org.jetbrains.annotations.NotNull;

public abstract class AdProvider extends AdCallbackRelay {

    public abstract void load(@NotNull String placementId, @NotNull HashMap<String, Object> params);

    public abstract boolean showInView(@NotNull Activity activity, @NotNull ViewGroup container);

    public abstract boolean showNative(@NotNull ViewGroup container, @NotNull NativeAdContainer adContainer);

    public abstract void loadWithOptions(@NotNull HashMap<String, Object> params, @NotNull String adUnitId, boolean autoRefresh);

    public abstract boolean show(@NotNull Activity activity);

    public abstract void release();

    public abstract boolean isReleased();

    public abstract void onPause();


    public AdProvider(AdCallback2 source) {
        super(source);
}
}
