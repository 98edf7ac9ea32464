package ads.source;

import ads.model.AdInfo;
import errors.AdError2;

/**
 * Events of one cached ad while it is shown, passed from the mediation to the format controller
 * (BannerAds, InterstitialAds, NativeAdManager, OpenAdLoader, RewardAdLoader). Every event is
 * optional. onDelayReady (an ad became ready for a request that found none) also reaches
 * onAdDelayReady.
 */
public interface AdSourceConfig {
    default void onAdShowSuccess(AdInfo info, double price) {
    }

    default void onAdShowFailed(AdInfo info, AdError2 error) {
    }

    default void onAdClicked(AdInfo info) {
    }

    default void onAdClose() {
    }

    default void onAdCompleted() {
    }

    default void onAdImpression(AdInfo info) {
    }

    default void onAdOpened() {
    }

    default void onAdStart() {
    }

    default void onAdRewarded() {
    }

    default void onAdRewarded(AdInfo info) {
    }

    default void onAdLoadEmpty() {
    }

    default void onDelayReady() {
        onAdDelayReady();
    }

    default void onAdDelayReady() {
    }
}
