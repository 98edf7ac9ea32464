/*
 * Loads an Audience Network banner into bannerView and moves that view into the caller's container
 * on show. release destroys the view, and isReleased stays true from then until the next
 * loadWithOptions. Only loadWithOptions and showInView do work here; load and onPause do nothing,
 * and show and showNative return false.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import ads.AdsContext;

/**
 * Audience Network banner provider (code 11 and the default of BannerAdLoader). Events are mapped
 * as in FacebookInterstitialLoader.
 */
public final class DefaultBannerAdapter extends AdProvider {

    public AdView bannerView;

    public DefaultBannerAdapter(@NotNull AdEventReporter reporter) {
        super(reporter);
    }

    @Override
    public final void loadWithOptions(@NotNull HashMap params, @NotNull String adUnitId, boolean autoRefresh) {
        // Without an application context no AdView can be built, so the load fails at once through
        // onError2 and bannerView keeps whatever it held before.
        Context context = AdsContext.getAppContext();
        if (context == null) {
            onError2(-10008, "ERROR_LOAD_NULL");
            return;
        }
        try {
            AdView view = new AdView(context, adUnitId, AdSize.BANNER_HEIGHT_50);
            // Stored before loadAd so that showInView and release reach the view while it is still
            // loading; isReleased turns false from here.
            this.bannerView = view;
            // The bid payload is read from params under a fixed key; String.valueOf turns a
            // missing entry into the text "null" instead of throwing.
            view.loadAd(view.buildLoadAdConfig().withBid(String.valueOf(params.get("V9R1q5s3"))).withAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError err) {
                    onError2(err.getErrorCode(), err.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    onLoaded();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    onClick();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // The network's impression callback, not the load, is what this provider
                    // reports through onReady.
                    onReady();
                }
            }).build());
        } catch (Throwable th) {
            // Any throwable from building or loading the view ends in this one error code, and
            // bannerView may already hold the new view by then.
            onError2(-10007, "ERROR_LOAD_EXCEPTION");
        }
    }

    @Override
    public final boolean showInView(@NotNull Activity activity, @NotNull ViewGroup container) {
        AdView view = this.bannerView;
        if (view == null) {
            return false;
        }
        // A view still attached to an earlier parent is detached first, because addView throws
        // when the child already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
        return true;
    }

    @Override
    public final void release() {
        AdView view = this.bannerView;
        if (view != null) {
            view.destroy();
        }
        this.bannerView = null;
    }

    @Override
    public final boolean isReleased() {
        return this.bannerView == null;
    }

    @Override
    public final void load(@NotNull String placementId, @NotNull HashMap params) {
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        return false;
    }

    @Override
    public final boolean showNative(@NotNull ViewGroup container, @NotNull widget.NativeAdContainer adContainer) {
        return false;
    }

    @Override
    public final void onPause() {
    }
}
