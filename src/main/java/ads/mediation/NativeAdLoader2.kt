package ads.mediation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import ads.AdsContext
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import widget.NativeAdContainer

/**
 * Holds one NativeAd at a time; load results, clicks and impressions reach AdProvider through
 * NativeAdEventListener.
 */
class NativeAdLoader2(callback: AdCallbackAdapter) : AdProvider(callback) {

    var nativeAd: NativeAd? = null

    override fun load(key: String, session: HashMap<String, Any>) {
        var bid: String? = null
        val context: Context? = AdsContext.getAppContext()

        // nativeAd is set before loading, so isAdNull is false even when the load below throws.
        nativeAd = NativeAd(context, key)

        val localNativeAd = nativeAd!!
        try {
            val builder = localNativeAd.buildLoadAdConfig()
            // A missing bid entry becomes the text "null" through toString.
            val bidStr = session["V9R1q5s3"].toString()
            bid = bidStr
            val configBuilder = builder.withBid(bid)
            val listener = NativeAdEventListener()
            val config = configBuilder
                .withAdListener(listener)
                .build()
            localNativeAd.loadAd(config)
        } catch (exc: Throwable) {
            // Only synchronous throws land here as -10007; failures reported later arrive through
            // NativeAdEventListener.onError.
            onError2(-10007, "ERROR_LOAD_EXCEPTION")
        }
    }

    override fun onPause() {
    }

    override fun showNative(container: ViewGroup, adContainer: NativeAdContainer): Boolean {
        val localNativeAd = nativeAd
        if (localNativeAd == null) {
            return false
        }
        return try {
            // A View can have only one parent; adContainer is detached because it is added to the
            // NativeAdLayout below.
            val parent = adContainer.parent
            if (parent is ViewGroup) {
                parent.removeView(adContainer)
            }
            container.setVisibility(View.VISIBLE)
            adContainer.visibility = View.VISIBLE
            // Drops any earlier registration before this ad is registered again.
            localNativeAd.unregisterView()
            var context: Context? = AdsContext.getAppContext()
            // Falls back to the container's context when no app context is set.
            if (context == null) {
                context = adContainer.context
            }
            val adLayout = NativeAdLayout(context)
            val clickableViewList = ArrayList<View>()
            val adMediaContainer = adContainer.mediaView
            if (adMediaContainer != null) {
                // Media and icon holders are emptied so only the new MediaView added below sits in
                // each.
                adMediaContainer.removeAllViews()
                clickableViewList.add(adMediaContainer)
            }
            val adIconContainer = adContainer.adIconView
            if (adIconContainer != null) {
                adIconContainer.removeAllViews()
                clickableViewList.add(adIconContainer)
            }
            var titleView = adContainer.titleView
            if (titleView != null) {
                if (titleView is TextView) {
                    titleView.text = localNativeAd.advertiserName
                }
                clickableViewList.add(titleView)
            }
            titleView = adContainer.descView
            if (titleView != null) {
                if (titleView is TextView) {
                    titleView.text = localNativeAd.adBodyText
                }
                clickableViewList.add(titleView)
            }
            titleView = adContainer.callToActionView
            if (titleView != null) {
                if (titleView is TextView) {
                    titleView.text = localNativeAd.adCallToAction
                }
                clickableViewList.add(titleView)
            }
            val mediaView = MediaView(adContainer.context)
            val iconView = MediaView(adContainer.context)
            val mediaHolder = adContainer.mediaView
            if (mediaHolder != null) {
                mediaHolder.addView(mediaView)
            }
            val iconHolder = adContainer.adIconView
            if (iconHolder != null) {
                iconHolder.addView(iconView)
            }
            // Options view goes top-right (ALIGN_PARENT_TOP, ALIGN_PARENT_RIGHT) at wrap_content
            // size and is raised above the other children.
            val adOptionsView: View = AdOptionsView(adContainer.context, localNativeAd, adLayout)
            val labelLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            labelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            labelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            adContainer.addView(adOptionsView, labelLayoutParams)
            adOptionsView.bringToFront()
            val containerLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            containerLayoutParams.addRule(RelativeLayout.END_OF)
            adLayout.addView(adContainer, containerLayoutParams)
            // Title, body and call-to-action views plus both holders are clickable; the MediaViews
            // made above are passed here.
            localNativeAd.registerViewForInteraction(adLayout, mediaView, iconView, clickableViewList)
            NativeAdBase.NativeComponentTag.tagView(iconView, NativeAdBase.NativeComponentTag.AD_ICON)
            titleView = adContainer.titleView
            if (titleView != null) {
                NativeAdBase.NativeComponentTag.tagView(titleView, NativeAdBase.NativeComponentTag.AD_TITLE)
            }
            titleView = adContainer.descView
            if (titleView != null) {
                NativeAdBase.NativeComponentTag.tagView(titleView, NativeAdBase.NativeComponentTag.AD_BODY)
            }
            titleView = adContainer.callToActionView
            if (titleView != null) {
                NativeAdBase.NativeComponentTag.tagView(titleView, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION)
            }
            // container ends up holding only the NativeAdLayout, which wraps adContainer, at
            // match_parent width.
            container.removeAllViews()
            val bodyLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            bodyLayoutParams.addRule(RelativeLayout.END_OF)
            container.addView(adLayout, bodyLayoutParams)
            true
        } catch (err: Throwable) {
            err.printStackTrace()
            false
        }
    }

    override fun release() {
        val ad = nativeAd
        if (ad != null) {
            ad.destroy()
        }
        // Cleared after destroy so renderInto returns false and isAdNull true until the next load.
        nativeAd = null
    }

    override fun isReleased(): Boolean {
        return nativeAd == null
    }

    inner class NativeAdEventListener : NativeAdListener {
        override fun onError(ad: Ad?, error: AdError?) {
            val errorCode = error!!.errorCode
            val errorMessage = error.errorMessage
            this@NativeAdLoader2.onError2(errorCode, errorMessage)
        }

        override fun onAdLoaded(ad: Ad?) {
            onLoaded()
        }

        override fun onAdClicked(ad: Ad?) {
            onClick()
        }

        override fun onLoggingImpression(ad: Ad?) {
            onReady()
        }

        override fun onMediaDownloaded(ad: Ad?) {
        }
    }

    override fun loadWithOptions(params: HashMap<String, Any>, adUnitId: String, autoRefresh: Boolean) {
    }

    override fun show(activity: android.app.Activity): Boolean = false

    override fun showInView(activity: android.app.Activity, container: ViewGroup): Boolean = false
}
