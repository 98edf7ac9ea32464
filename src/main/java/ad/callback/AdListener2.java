package ad.callback;

import poly.ad.model.Platform;

/**
 * Listener for one ad request; every method does nothing, callers override what they need.
 * The ad layer names each event in several ways (the app's copies of this class did), so each
 * group of names below stands for one event: calling any name of a group also reaches the
 * overrides of the other names of that group, once each.
 * <ul>
 * <li>shown (platform, ad id, price): onAdLoaded, onAdShown, onAdShow, onAdRevenue, onRevenue,
 * onAdImpression, onBannerLoaded, onShowSuccess, onAdShowSuccess;</li>
 * <li>failed, no ad to show: onAdFailed, onFailed, onNoAd, onAdShowFailed, onShowFailed, and the
 * no-argument onAdClosed, onAdClose, onClose, onFinish, onAdFinished;</li>
 * <li>clicked (platform): onAdClicked, onClicked, onAdClick;</li>
 * <li>closed (shown / rewarded): onAdClosed, onAdClose, onClosed, onClose, onAdFinished, onFinished,
 * onComplete, onAdResult, onAdSkipped, onRewarded with a boolean;</li>
 * <li>reward earned (platform, ad id, value): onRewarded, onRewardEarned, and onReward().</li>
 * </ul>
 */
public class AdListener2 {
    private static final int SHOWN = 1, FAILED = 2, CLICKED = 4, CLOSED = 8, REWARD = 16;
    private int dispatching;

    // region shown

    public void onAdLoaded(Platform platform, String adId, double price) { shown(1, platform, adId, price); }

    public void onAdShown(Platform platform, String adId, double price) { shown(2, platform, adId, price); }

    public void onAdShow(Platform platform, String adId, double price) { shown(3, platform, adId, price); }

    public void onAdRevenue(Platform platform, String adId, double price) { shown(4, platform, adId, price); }

    public void onRevenue(Platform platform, String adId, double price) { shown(5, platform, adId, price); }

    public void onAdImpression(Platform platform, String adId, double price) { shown(6, platform, adId, price); }

    public void onBannerLoaded(Platform platform, String adId, double price) { shown(7, platform, adId, price); }

    public void onShowSuccess(Platform platform, String adId, double price) { shown(8, platform, adId, price); }

    public void onAdShowSuccess(Platform platform, String adId, double price) { shown(9, platform, adId, price); }

    private void shown(int from, Platform p, String id, double v) {
        if (!enter(SHOWN)) return;
        try {
            if (from != 1) onAdLoaded(p, id, v);
            if (from != 2) onAdShown(p, id, v);
            if (from != 3) onAdShow(p, id, v);
            if (from != 4) onAdRevenue(p, id, v);
            if (from != 5) onRevenue(p, id, v);
            if (from != 6) onAdImpression(p, id, v);
            if (from != 7) onBannerLoaded(p, id, v);
            if (from != 8) onShowSuccess(p, id, v);
            if (from != 9) onAdShowSuccess(p, id, v);
        } finally {
            leave(SHOWN);
        }
    }

    /** A banner that refreshes after its first show. */
    public void onAdRefresh(Platform platform, String adId, double price) {
    }

    // endregion

    // region failed

    public void onAdFailed() { failed(1); }

    public void onFailed() { failed(2); }

    public void onNoAd() { failed(3); }

    public void onAdShowFailed() { failed(4); }

    public void onShowFailed() { failed(5); }

    public void onAdClosed() { failed(6); }

    public void onAdClose() { failed(7); }

    public void onClose() { failed(8); }

    public void onFinish() { failed(9); }

    public void onAdFinished() { failed(10); }

    public void onAdShowFailed(boolean code) { failed(11); }

    private void failed(int from) {
        if (!enter(FAILED)) return;
        try {
            if (from != 1) onAdFailed();
            if (from != 2) onFailed();
            if (from != 3) onNoAd();
            if (from != 4) onAdShowFailed();
            if (from != 5) onShowFailed();
            if (from != 6) onAdClosed();
            if (from != 7) onAdClose();
            if (from != 8) onClose();
            if (from != 9) onFinish();
            if (from != 10) onAdFinished();
            if (from != 11) onAdShowFailed(false);
        } finally {
            leave(FAILED);
        }
    }

    // endregion

    // region clicked

    public void onAdClicked(Platform platform) { clicked(1, platform); }

    public void onClicked(Platform platform) { clicked(2, platform); }

    public void onAdClick(Platform platform) { clicked(3, platform); }

    private void clicked(int from, Platform p) {
        if (!enter(CLICKED)) return;
        try {
            if (from != 1) onAdClicked(p);
            if (from != 2) onClicked(p);
            if (from != 3) onAdClick(p);
        } finally {
            leave(CLICKED);
        }
    }

    /** The ad shown on this platform was closed. */
    public void onAdClosed(Platform platform) {
    }

    // endregion

    // region closed

    public void onAdClosed(boolean finish) { closed(1, finish); }

    public void onAdClose(boolean finish) { closed(2, finish); }

    public void onClosed(boolean finish) { closed(3, finish); }

    public void onClose(boolean finish) { closed(4, finish); }

    public void onAdFinished(boolean finish) { closed(5, finish); }

    public void onFinished(boolean finish) { closed(6, finish); }

    public void onComplete(boolean finish) { closed(7, finish); }

    public void onAdResult(boolean finish) { closed(8, finish); }

    public void onAdSkipped(boolean finish) { closed(9, finish); }

    public void onRewarded(boolean finish) { closed(10, finish); }

    private void closed(int from, boolean b) {
        if (!enter(CLOSED)) return;
        try {
            if (from != 1) onAdClosed(b);
            if (from != 2) onAdClose(b);
            if (from != 3) onClosed(b);
            if (from != 4) onClose(b);
            if (from != 5) onAdFinished(b);
            if (from != 6) onFinished(b);
            if (from != 7) onComplete(b);
            if (from != 8) onAdResult(b);
            if (from != 9) onAdSkipped(b);
            if (from != 10) onRewarded(b);
        } finally {
            leave(CLOSED);
        }
    }

    // endregion

    // region reward

    public void onRewarded(Platform platform, String adId, double value) { reward(1, platform, adId, value); }

    public void onRewardEarned(Platform platform, String adId, double value) { reward(2, platform, adId, value); }

    public void onReward() { reward(3, null, "", 0.0); }

    private void reward(int from, Platform p, String id, double v) {
        if (!enter(REWARD)) return;
        try {
            if (from != 1 && p != null) onRewarded(p, id, v);
            if (from != 2 && p != null) onRewardEarned(p, id, v);
            if (from != 3) onReward();
        } finally {
            leave(REWARD);
        }
    }

    // endregion

    // region other events

    /** Asked before a delayed native ad is shown; any override saying no stops the show. */
    public boolean canShow() {
        return isAdAllowed() && canShowAd();
    }

    public boolean isAdAllowed() {
        return true;
    }

    public boolean canShowAd() {
        return true;
    }

    /** A native ad already on screen is about to be replaced. */
    public void onAdReplaced() {
    }

    public void onAdRequest() {
    }

    public void onAdReady() {
    }

    public void onShow() {
    }

    public void onAdShown() {
    }

    public void onAdShow() {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void showPlaceholder() {
    }

    public void showBanner() {
    }

    public void showRewardToast() {
    }

    public void onTransitionEnd() {
    }

    public void onDelayedReady(boolean ready) {
    }

    // endregion

    private boolean enter(int group) {
        if ((dispatching & group) != 0) return false;
        dispatching |= group;
        return true;
    }

    private void leave(int group) {
        dispatching &= ~group;
    }
}
