/*
 * Forwards ad network callbacks to a SwitchingAdLoader held as an untyped target, casting it on
 * every call; most events map one to one onto loader methods. Closing also schedules the
 * provider's release on the main dispatcher, and showing a network 11 ad reports its price.
 * notifyBidResult instead treats the target as an AdConfig2 and pings its notice URL, optionally
 * rewritten by a per-network formatter.
 */
package ads.mediation;

import android.text.TextUtils;

import ads.model.AdInfo;

import org.jetbrains.annotations.NotNull;

public final class AdEventForwarder implements AdCallback2 {
    public final Object target;

    public AdEventForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void onLoadFailed(int code, String error) {
        ((SwitchingAdLoader) target).fail(code, error);
    }

    @Override
    public final void onPlayFailed(int type, String value) {
        ((SwitchingAdLoader) target).onError(type, value);
    }

    @Override
    public final void onClosed() {
        SwitchingAdLoader loader = ((SwitchingAdLoader) target);

        loader.reportClose();
        // reportClose has already finished when this coroutine is launched on the main dispatcher,
        // so the close is reported before currentAdapter and sourceConfig are cleared.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProviderReleaseCoroutine(loader, null));
    }

    @Override
    public final void onLoaded() {
        ((SwitchingAdLoader) target).markSuccess();
    }

    @Override
    public final void onStarted() {
        ((SwitchingAdLoader) target).markReady();
    }

    @Override
    public final void onEcpmUpdated(double priceOld) {
        ((SwitchingAdLoader) target).raiseFloor(priceOld);
    }

    @Override
    public final void onBidPrice(double priceNew) {
        ((SwitchingAdLoader) target).raiseBid(priceNew);
    }

    @Override
    public final void onToponCustomUnReady() {
        ((SwitchingAdLoader) target).releaseListener();
    }

    @Override
    public final void onShow() {
        ((SwitchingAdLoader) target).onDisplay();

        SwitchingAdLoader loader = ((SwitchingAdLoader) target);
        // Only network 11 gets an extra price report, using the price already stored in the
        // loader's metrics.
        if (loader.metrics.network == 11) {
            loader.reportPrice(loader.metrics.price);
        }
    }

    @Override
    public final void onClick() {
        ((SwitchingAdLoader) target).reportClick();
    }

    @Override
    public final void setCallbackState(int type) {
        ((SwitchingAdLoader) target).metrics.status = type;
    }


    // Pings the notice URL, formatted with the price when a formatter exists for the network.
    public final void notifyBidResult(AdInfo cur, AdInfo next, LossReason reason) {
        AdConfig2 adConfig = ((AdConfig2) target);

        // TextUtils.isEmpty is true for null or empty, and either way there is nothing to ping.
        if (TextUtils.isEmpty(adConfig.getNoticeUrl())) {
            return;
        }
        // Without a current bid there is no price to fill in, so the raw URL is pinged as is.
        if (cur == null) {
            UrlPinger.ping(adConfig.getNoticeUrl());
            return;
        }


        AdPool adFormatter = null;
        // Formatters are created lazily and cached in AdFormatters' static fields, one per network
        // code 4, 11 and 26; any other network leaves adFormatter null and falls back to the raw
        // URL.
        switch (cur.network) {
            case 4:
                if (AdFormatters.nativeFormatter == null) {
                    AdFormatters.nativeFormatter = new NoopAdapter();
                }
                adFormatter = AdFormatters.nativeFormatter;
                break;
            case 11:
                if (AdFormatters.rewardedFormatter == null) {
                    AdFormatters.rewardedFormatter = new FacebookBidAdapter();
                }
                adFormatter = AdFormatters.rewardedFormatter;
                break;
            case 26:
                if (AdFormatters.interstitialFormatter == null) {
                    AdFormatters.interstitialFormatter = new TopOnBidAdapter();
                }
                adFormatter = AdFormatters.interstitialFormatter;
                break;
        }

        if (adFormatter != null) {

            double price;
            // The reported price is the next bid's price when known, otherwise the current price
            // plus 0.2, e.g. a current price of 1.5 becomes 1.7.
            if (next != null) {
                price = next.price;
            } else {
                price = cur.price + 0.2;
            }

            String pingUrl = adFormatter.fillLossNotice(adConfig.getNoticeUrl(), price, reason);
            // An empty formatted URL suppresses the ping entirely, unlike the fallback branch
            // below, which always pings.
            if (!TextUtils.isEmpty(pingUrl)) {
                UrlPinger.ping(pingUrl);
            }
        } else {
            UrlPinger.ping(adConfig.getNoticeUrl());
        }

    }
    @Override
    public final void onReward(int code) {
        SwitchingAdLoader owner = (SwitchingAdLoader) target;
        owner.metrics.duration = code;
    }
    @Override
    public final void onDataReady(@NotNull RevenueValue n) {
        ((SwitchingAdLoader) this.target).onShow(n);
    }
    @Override
    public final void onEcpmReady(double d) {
        ((SwitchingAdLoader) this.target).setPrice(d);
    }

}
