package ads.callback;

import ads.model.AdInfo;
import ads.model.AdResult;
import errors.AdError2;

/**
 * Load results the mediation reports to a format controller: each load (onLoadResult), the best
 * ad after a round (onBestLoadResult), and a load refused because one is already running
 * (onLoadBusy). Each also reaches the other names controllers use for it.
 */
public interface AdResultCallback {
    default void onLoadResult(AdResult result, AdInfo info, AdError2 error) {
        onAdLoadResult(result, info, error);
    }

    default void onAdLoadResult(AdResult result, AdInfo info, AdError2 error) {
    }

    default void onBestLoadResult(AdResult result, AdInfo info, AdError2 error) {
        onTopAdLoadResult(result, info, error);
        onHighestLoadResult(result, info, error);
    }

    default void onTopAdLoadResult(AdResult result, AdInfo info, AdError2 error) {
    }

    default void onHighestLoadResult(AdResult result, AdInfo info, AdError2 error) {
    }

    default void onLoadBusy() {
        onCannotLoadAtSameTime();
    }

    default void onCannotLoadAtSameTime() {
    }
}
