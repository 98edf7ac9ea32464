/*
 * Bridges the native-ad SDK event listener to a NativeAdController. An impression marks the
 * controller ready and passes revenue info built from the SDK's ad info, and a click forwards
 * onClick. Video and deeplink events are accepted and ignored.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

public final class NativeAdEventListener implements ATNativeEventExListener {
    public final NativeAdController controller;

    public NativeAdEventListener(NativeAdController nativeAdEntry) {
        this.controller = nativeAdEntry;
    }

    @Override
    public final void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        NativeAdController controller = this.controller;
        controller.onReady();
        // Revenue is reported only when the SDK supplies ad info, while onReady has already run in
        // either case.
        if (aTAdInfo != null) {
            controller.onRevenue(AdInfoUtils.buildEcpmInfo(aTAdInfo));
        }
    }

    @Override
    public final void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        controller.onClick();
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView aTNativeAdView, int i) {
    }

    @Override
    public final void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean z) {
    }
}
