/*
 * Loads one page of a media's home videos and publishes it through model.homePageLiveData. The
 * model's currentMediaId is sent as the paging token and then overwritten by the token in the
 * reply, so consecutive calls move forward page by page. A null or empty returned token ends
 * paging.
 */
package app.video.coroutines

import com.norbefen.business.video.model.MediaHomePageData
import com.norbefen.business.video.model.VideoItemData
import com.norbefen.business.video.viewmodel.VideoMediaModel
import com.norbefen.model.DataType
import video.VideoRepository

/*获取媒体home video列表异步*/
suspend fun MediaHomeVideoListRequest(mediaId: String, model: VideoMediaModel) {
    val token = model.currentMediaId
    val result = VideoRepository.requestMediaHomeVideoList(
        mediaId,
        token
    )
    if (result != null) {
        model.currentMediaId = result.token
        val videoList = ArrayList<VideoItemData>()
        val tempList = result.list
        // A null list still produces a posted page, with an empty video list and hasNextPage
        // decided by the token alone.
        if (tempList != null) {
            for ((index, videoInfo) in tempList.withIndex()) {
                val temp = videoInfo.let {
                    VideoItemData(
                        DataType.Data, it
                    )
                }
                videoList.add(temp)
            }
        }
        val hasNextPage = !model.currentMediaId.isNullOrEmpty()
        val data = MediaHomePageData(
            result.mediaInfo,
            hasNextPage,
            videoList
        )
        model.homePageLiveData.postValue(data)
    } else {
        // A null reply posts a page with no media info, no list and hasNextPage false, so
        // observers still receive a result.
        val data = MediaHomePageData(null, false, null)
        model.homePageLiveData.postValue(data)
    }

}
