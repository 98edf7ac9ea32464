/*
 * Handles report choices for a video page fragment. A nickname or header report is filed against
 * the current video's media id through videoMediaModel, then a bottom tip dialog is shown. Any
 * other VideoFun does nothing.
 */
package app.video.player

import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoFun
import com.norbefen.business.video.ui.VideoPageFragment
import com.norbefen.ui.dialog.CommonBottomTipDialog
import video.VideoRepository

class VideoPageFunHandler(
    private val fragment: VideoPageFragment,
) : (VideoFun) -> Unit {

    override fun invoke(videoFun: VideoFun) {
        when (videoFun) {
            VideoFun.ReportNick -> {
                fragment.videoMediaModel.requestVideoReport(
                    fragment.videoBean.mediaId,
                    VideoRepository.ReportReason.REPORT_NICK
                )
                // The dialog is shown straight after requestVideoReport returns, through
                // parentFragmentManager, so it is added to the fragment's host rather than its
                // child manager.
                CommonBottomTipDialog(
                    fragment.resources.getString(R.string.App_Video_text19),
                    fragment.resources.getString(R.string.App_Video_text18),
                    fragment.resources.getString(R.string.App_train_Hint27)
                )
                    .showDialog(fragment.parentFragmentManager)
            }

            VideoFun.ReportHeader -> {
                fragment.videoMediaModel.requestVideoReport(
                    fragment.videoBean.mediaId,
                    VideoRepository.ReportReason.REPORT_HEADER
                )
                CommonBottomTipDialog(
                    fragment.resources.getString(R.string.App_Video_text19),
                    fragment.resources.getString(R.string.App_Video_text18),
                    fragment.resources.getString(R.string.App_train_Hint27)
                )
                    .showDialog(fragment.parentFragmentManager)
            }

            else -> {}
        }
    }
}
