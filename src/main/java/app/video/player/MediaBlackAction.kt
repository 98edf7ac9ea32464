/*
 * Asks the media home screen's view model to report the given media id with reason BLACK when
 * invoked.
 */
package app.video.player

import com.norbefen.business.video.model.MediaInfo
import com.norbefen.business.video.ui.VideoMediaHomeActivity

class MediaBlackAction(val activity: VideoMediaHomeActivity, val info: MediaInfo): () -> Unit {
        override fun invoke() {
            val viewModel = activity.getViewModel()
            viewModel.requestVideoReport(info.mediaId, video.VideoRepository.ReportReason.BLACK)
        }
    }
