/*
 * Click handler that hides the video guide, stops its animation and records, in memory and in
 * MMKV, that the guide should not show again.
 */
package com.norbefen.business.video.ui

import android.view.View
import com.norbefen.databinding.FragmentVideoBinding
import com.tencent.mmkv.MMKV
import app.util.date.MmkvHolder
import video.VideoRepository

class GuideDismissHandler(private val binding: FragmentVideoBinding) : Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.llGuide.visibility = View.GONE
        binding.guideView.pauseAnimation()
        VideoRepository.showVideoGuide = false
        try {
            // Falls back to the default MMKV store when the holder has none; write errors are only
            // printed.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("KEY_SHOW_VIDEO_GUIDE", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
