/*
 * Stands as one page inside a video pager and exists only to show an interstitial ad. It reads its
 * page position and ad position from arguments, and it reports back through the parent fragment
 * when that parent implements VideoActionListener. Each time the page resumes, it seeks and resets
 * playback through the listener. Then it either removes itself shortly afterwards if no
 * interstitial is ready, or it mutes the pager, shows the ad and removes itself once the ad shows
 * or closes.
 */
package com.norbefen.business.video.ui

import ad.callback.AdListener2
import ad.type.AdType
import ad.control.AdControl
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.norbefen.business.video.viewmodel.VideoModel
import com.norbefen.databinding.FragmentVideoAdPageBinding
import com.norbefen.model.DataType
import com.norbefen.ui.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.video.player.VideoActionListener
import poly.ad.model.Platform

class VideoAdPageFragment : BaseFragment<VideoModel>() {

    /**
     * Stays null when the parent fragment does not implement VideoActionListener, and every later
     * callback is then skipped without error.
     */
    private var adListener: VideoActionListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws if this fragment is not nested in another fragment, so it
        // must be added by a parent fragment.
        val pageFragment = requireParentFragment()
        if (pageFragment is VideoActionListener) {
            adListener = pageFragment
        }
    }

    companion object {
        const val initialValue = 0
    }
    /**
     * Both positions stay 0 until initView reads them from arguments, or when the arguments lack
     * the keys.
     */
    private var pagePos = initialValue
    private var adPos = initialValue

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVideoAdPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Logger.log(7, "VideoPage============onResume==pagePos:$pagePos" + "===ad", null, false)
        // Works on the ad page's own position, as reported to the listener, before any ad work
        // starts.
        adListener?.onSeek(pagePos, false, 0f, 0f)
        adListener?.onReset()
        lifecycleScope.launch {
            val hasAd = AdControl.isAdReady(AdType.INTER)
            // With no interstitial ready, the page waits 100 ms and then asks the listener to drop
            // this position, so the user never stays on an empty ad page.
            if (!hasAd) {
                delay(100)
                adListener?.removeItem(pagePos)
            } else {
                adListener?.setMuted(true)
                // The pager is muted first, and after a 600 ms pause the ad is shown.
                delay(600)
                val act = hostActivity
                // The placement id carries the ad position. For example, adPos 2 gives
                // "VideoList_2".
                val placeId = "VideoList_$adPos"
                // Whether the ad closes or shows, this ad page is dropped and sound restored
                AdControl.showInter(act, placeId, object : AdListener2() {
                    override fun onAdClose() {
                        adListener?.removeItem(pagePos)
                        adListener?.setMuted(false)
                    }

                    override fun onAdShow(platform: Platform, adId: String, revenue: Double) {
                        super.onAdShow(platform, adId, revenue)
                        adListener?.removeItem(pagePos)
                        adListener?.setMuted(false)
                    }
                }, false)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        pagePos = arguments?.getInt("KEY_PAGE_POS", initialValue) ?: initialValue
        val adTypeVal =
                arguments?.getInt("KEY_DATA_TYPE", DataType.AD_VIDEO.ordinal) ?: DataType.AD_VIDEO.ordinal
        // The stored ordinal is turned back into a DataType, and a missing value falls back to
        // AD_VIDEO. Here the result is only logged.
        val adType = DataType.values()[adTypeVal]
        adPos = arguments?.getInt("KEY_AD_POS", initialValue) ?: initialValue
        Logger.log(7, "VideoPage============pagePos:$pagePos===adType:$adType===adPos:$adPos", null, false)
    }

}
