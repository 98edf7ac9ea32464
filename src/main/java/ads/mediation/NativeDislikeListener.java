/*
 * Turns a tap on the native ad's close button into onDismissed on the owning NativeAdController.
 * The view and ad info passed in are not used.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class NativeDislikeListener extends ATNativeDislikeListener {
    public final NativeAdController controller;

    public NativeDislikeListener(NativeAdController nativeAdEntry) {
        this.controller = nativeAdEntry;
    }

    @Override
    public final void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        controller.onDismissed();
    }
}
