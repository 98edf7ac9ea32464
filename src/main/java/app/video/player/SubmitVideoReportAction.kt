/*
 * Sends the user's feedback text for the current video. The request is launched on the IO
 * dispatcher in the view model's scope. The toast is shown at once, without waiting for the
 * request.
 */
package app.video.player

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.ui.VideoPageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import video.VideoRepository

class SubmitVideoReportAction(
    private val fragment: VideoPageFragment,
) : (String) -> Unit {

    override fun invoke(content: String) {
        val model = fragment.viewModel
        val videoId = fragment.videoBean.videoId
        // Inside viewModelScope, the request is cancelled if the view model is cleared.
        model.viewModelScope.launch(Dispatchers.IO) {
            VideoRepository.requestVideoFeedback(videoId, content)
        }
        ToastUtils.showShort(fragment.resources.getString(R.string.App_Video_text23))
    }
}
