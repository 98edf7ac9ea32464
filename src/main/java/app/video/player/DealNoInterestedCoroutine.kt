/*
 * Marks the current video as not interesting. Its id is added to the repository's in-memory
 * disinterest list and saved under a fixed key. Then, on the main thread, a toast is shown and the
 * fragment's page listener gets onVideoLoaded. The list is rebuilt as a copy and reassigned, not
 * changed in place.
 */
package app.video.player

import app.util.date.MmkvHolder
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.ui.VideoPageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import video.VideoRepository

class DealNoInterestedCoroutine(
    private val fragment: VideoPageFragment,
) {

    suspend fun deal() {
        val videoId = fragment.videoBean.videoId
        // A repeat dislike skips the list update but still shows the toast and calls the listener.
        if (!VideoRepository.disinterestVideoList.contains(videoId)) {
            // Keep at most 100 ids, dropping the oldest one.
            val disinterestVideoList = ArrayList(VideoRepository.disinterestVideoList)
            // With 100 ids stored, the first id is removed and the new one appended, so the list
            // stays at 100.
            if (disinterestVideoList.size >= 100) {
                disinterestVideoList.removeAt(0)
            }
            disinterestVideoList.add(videoId)
            VideoRepository.disinterestVideoList = disinterestVideoList
            MmkvHolder.putList("DISINTEREST_VIDEO_LIST", disinterestVideoList, true)
        }
        // The toast and listener touch the UI, so they run on Main whatever dispatcher deal was
        // called from.
        withContext(Dispatchers.Main) {
            ToastUtils.showShort(fragment.resources.getString(R.string.App_Video_text22))
            fragment.pageListener?.onVideoLoaded(fragment.videoBean)
        }
    }
}
