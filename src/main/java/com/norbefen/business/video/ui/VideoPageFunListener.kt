/*
 * Dispatches a VideoFun picked on the video page to its action, using the fragment in place of an
 * activity. No mediaInfo check is made here; each action receives the fragment. NoInterested runs
 * as a coroutine, Black and Report show dialogs like the media home screen does, and Other opens a
 * free-text report input. All dialogs are shown through the fragment's parentFragmentManager.
 */
package com.norbefen.business.video.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.video.player.DealNoInterestedCoroutine
import app.video.player.SubmitVideoReportAction
import app.video.player.VideoPageBlackReportAction
import app.video.player.VideoPageFunHandler
import androidx.lifecycle.lifecycleScope
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoFun
import com.norbefen.ui.dialog.CommonBottomTipDialog

class VideoPageFunListener(val fragment: VideoPageFragment) : (VideoFun) -> Unit {

    override fun invoke(videoFun: VideoFun) {
        when (videoFun) {
            VideoFun.NoInterested -> {
                // lifecycleScope cancels this work once the fragment's lifecycle is destroyed.
                // Dispatchers.IO keeps it off the main thread.
                fragment.lifecycleScope.launch(Dispatchers.IO) { DealNoInterestedCoroutine(fragment).deal() }
            }
            VideoFun.Black -> {
                CommonBottomTipDialog(
                    fragment.resources.getString(R.string.App_Video_text16),
                    fragment.resources.getString(R.string.App_Video_text17),
                    fragment.resources.getString(R.string.App_Video_text6),
                    VideoPageBlackReportAction(fragment),
                    fragment.resources.getString(R.string.App_Cancel)
                ).showDialog(fragment.parentFragmentManager)
            }
            VideoFun.Report -> {
                // Picks made in this nested menu go to VideoPageFunHandler, not back to this
                // listener.
                VideoFunDialog(
                    arrayListOf(
                        VideoFun.ReportNick,
                        VideoFun.ReportHeader
                    ),
                    VideoPageFunHandler(fragment)
                ).showDialog(fragment.parentFragmentManager)
            }
            VideoFun.Other -> {
                // The text the user enters is handed to SubmitVideoReportAction when the dialog is
                // submitted.
                VideoReportInputDialog(SubmitVideoReportAction(fragment)).showDialog(fragment.parentFragmentManager)
            }
            else -> {}
        }
    }
}
