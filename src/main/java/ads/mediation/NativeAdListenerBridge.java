/*
 * Adapts the Facebook Audience Network native ad listener to a FacebookNativeAd: load, click,
 * error and logged-impression events go to its notify methods, with errors carrying the SDK's code
 * and message. Media download completion is ignored.
 */
package ads.mediation;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import org.jetbrains.annotations.NotNull;

public final class NativeAdListenerBridge implements NativeAdListener {
    public final FacebookNativeAd callback;

    public NativeAdListenerBridge(String adType, FacebookNativeAd nativeAdManager) {
        this.callback = nativeAdManager;
    }


    @Override
    public final void onAdLoaded(Ad ad) {

        this.callback.notifyLoaded();


    }

    @Override
    public final void onAdClicked(Ad ad) {
        FacebookNativeAd callback = this.callback;
            callback.notifyClicked();
    }



    @Override
    public final void onError(Ad ad, @NotNull AdError adError) {
        int code = adError.getErrorCode();
        String msg = adError.getErrorMessage();
        this.callback.notifyLoadFailed(code, msg);


    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }


    @Override
    public final void onLoggingImpression(Ad ad) {
        FacebookNativeAd callback = this.callback;
            // The SDK's logging-impression event is the one treated as the impression.
            callback.notifyImpression();


    }

}
