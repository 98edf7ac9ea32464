/*
 * Dispatches a VideoFun picked on the media home screen to its action. Every branch reads the
 * activity's current mediaInfo and does nothing when it is null. RBlack sends an R_BLACK report to
 * the view model at once. Black asks for confirmation first in a bottom tip dialog. Report opens a
 * second VideoFunDialog, whose choices are handled by VideoMediaHomeFunHandler rather than by this
 * listener.
 */
package com.norbefen.business.video.ui

import app.video.player.MediaBlackAction
import app.video.player.VideoMediaHomeFunHandler
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoFun
import com.norbefen.ui.dialog.CommonBottomTipDialog
import video.VideoRepository

class VideoMediaHomeFunListener(val activity: VideoMediaHomeActivity) : (VideoFun) -> Unit {

    override fun invoke(videoFun: VideoFun) {
        when (videoFun) {
            VideoFun.RBlack -> {
                val mediaInfo = activity.mediaInfo
                if (mediaInfo != null) {
                    // Unlike Black, this branch goes straight to the view model with no
                    // confirmation step.
                    activity.viewModel.requestVideoReport(mediaInfo.mediaId, VideoRepository.ReportReason.R_BLACK)
                }
            }
            VideoFun.Black -> {
                val mediaInfo = activity.mediaInfo
                if (mediaInfo != null) {
                    // MediaBlackAction gets the mediaInfo read here, together with the activity.
                    // It runs only if the user confirms in the dialog.
                    CommonBottomTipDialog(
                        activity.resources.getString(R.string.App_Video_text16),
                        activity.resources.getString(R.string.App_Video_text17),
                        activity.resources.getString(R.string.App_Video_text6),
                        MediaBlackAction(activity, mediaInfo),
                        activity.resources.getString(R.string.App_Cancel)
                    ).showDialog(activity.supportFragmentManager)
                }
            }
            VideoFun.Report -> {
                val mediaInfo = activity.mediaInfo
                if (mediaInfo != null) {
                    // The sub-menu offers only the nick and header report options.
                    VideoFunDialog(
                        arrayListOf(
                            VideoFun.ReportNick,
                            VideoFun.ReportHeader
                        ),
                        VideoMediaHomeFunHandler(activity, mediaInfo)
                    ).showDialog(activity.supportFragmentManager)
                }
            }
            else -> {}
        }
    }
}
