/*
 * Forwards ad lifecycle, pricing and revenue events to the AdCallback2 listener given at
 * construction. Each method copies the field into a local, checks it for null and makes one
 * listener call with its arguments unchanged, so a relay built with a null listener turns every
 * call into a no-op. Several events change name on the way: onReady reaches the listener as
 * onShow, onDismissed as onClosed and setFloor as onBidPrice.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public class AdCallbackRelay {
    /**
     * May be null, and no method reassigns it, so the null check in each method gives the same
     * answer for the whole life of the relay.
     */
    public final AdCallback2 listener;

    public AdCallbackRelay(AdCallback2 adCallback2) {
        this.listener = adCallback2;
    }

    /**
     * Reports a bid price of exactly 0.0 through setFloor; it dereferences its argument, so it
     * needs a non-null relay.
     */
    public static void zeroVolume(AdCallbackRelay adProvider) {
        adProvider.setFloor(0.0d);
    }

    public final void onCustomUnReady() {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onToponCustomUnReady();
        }
    }

    public final void onError2(int i, String str) {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onLoadFailed(i, str);
        }
    }

    /**
     * There are two price paths: this one reaches onEcpmReady, while onRevenueValue below reaches
     * onEcpmUpdated.
     */
    public final void onPriceChanged(double d) {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onEcpmReady(d);
        }
    }

    public final void onRevenue(@NotNull RevenueValue revenueValue) {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onDataReady(revenueValue);
        }
    }

    public final void onRevenueValue(double d) {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onEcpmUpdated(d);
        }
    }

    public final void onStatus(int i) {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.setCallbackState(i);
        }
    }

    public final void setFloor(double d) {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onBidPrice(d);
        }
    }

    public final void onClick() {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onClick();
        }
    }

    public final void onDismissed() {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onClosed();
        }
    }

    public final void onLoaded() {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onLoaded();
        }
    }

    public final void onReady() {
        AdCallback2 adCallback2 = this.listener;
        if (adCallback2 != null) {
            adCallback2.onShow();
        }
    }
}
