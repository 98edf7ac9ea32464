/*
 * Handles report choices on the media home screen. For a nickname or avatar-header report, it asks
 * the activity's view model to file a report against the media id with the matching reason. It
 * then shows a bottom tip dialog built from three string resources. The two branches differ only
 * in the reason sent, and any other VideoFun value is ignored.
 */
package app.video.player

import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.MediaInfo
import com.norbefen.business.video.model.VideoFun
import com.norbefen.business.video.ui.VideoMediaHomeActivity
import com.norbefen.ui.dialog.CommonBottomTipDialog
import video.VideoRepository

class VideoMediaHomeFunHandler(
    private val activity: VideoMediaHomeActivity,
    private val mediaInfo: MediaInfo,
) : (VideoFun) -> Unit {

    override fun invoke(videoFun: VideoFun) {
        when (videoFun) {
            VideoFun.ReportNick -> {
                activity.viewModel.requestVideoReport(
                    mediaInfo.mediaId,
                    VideoRepository.ReportReason.REPORT_NICK
                )
                // The dialog is shown straight after requestVideoReport returns, through the
                // activity's supportFragmentManager.
                CommonBottomTipDialog(
                    activity.resources.getString(R.string.App_Video_text19),
                    activity.resources.getString(R.string.App_Video_text18),
                    activity.resources.getString(R.string.App_train_Hint27)
                )
                    .showDialog(activity.supportFragmentManager)
            }

            VideoFun.ReportHeader -> {
                activity.viewModel.requestVideoReport(
                    mediaInfo.mediaId,
                    VideoRepository.ReportReason.REPORT_HEADER
                )
                CommonBottomTipDialog(
                    activity.resources.getString(R.string.App_Video_text19),
                    activity.resources.getString(R.string.App_Video_text18),
                    activity.resources.getString(R.string.App_train_Hint27)
                )
                    .showDialog(activity.supportFragmentManager)
            }

            else -> {}
        }
    }
}
