/*
 * Files a report with reason BLACK against the media id of the fragment's current video through
 * videoMediaModel. No dialog or toast follows.
 */
package app.video.player

import com.norbefen.business.video.ui.VideoPageFragment
import video.VideoRepository

class VideoPageBlackReportAction(
    private val fragment: VideoPageFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.videoMediaModel.requestVideoReport(
            fragment.videoBean.mediaId,
            VideoRepository.ReportReason.BLACK
        )
    }
}
