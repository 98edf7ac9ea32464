/*
 * Loads one page of followed or blacklisted media, wraps each entry as a list item, numbers some
 * items as ad slots and posts the page to mediaPageLiveData. currentPage, pageCount and pageNo
 * live on the model and carry across calls until refresh resets them.
 */
package app.video.coroutines

import ad.type.AdType
import ad.control.AdControl
import com.norbefen.business.video.model.MediaInfo
import com.norbefen.business.video.model.MediaPageData
import com.norbefen.business.video.model.VideoMediaItemData
import com.norbefen.business.video.model.VideoMediaType
import com.norbefen.business.video.viewmodel.VideoMediaModel
import com.norbefen.model.DataType

/*按类型（关注/黑名单）获取媒体列表异步*/
suspend fun TypeMediaListRequest(
    refresh: Boolean,
    model: VideoMediaModel,
    type: VideoMediaType,
    ud: DataType?
) {
    if (refresh) {
        model.currentPage = 1
        model.pageNo = 0
        model.pageCount = 0
    }
    val videoList = ArrayList<VideoMediaItemData>()
    val pair = when (type) {
        VideoMediaType.FOLLOW -> model.loadFollowList(model.currentPage)
        VideoMediaType.BLACK -> model.loadBlackList(model.currentPage)
        else -> throw NoWhenBranchMatchedException()
    }

    // Example: loading with currentPage 1 and getting back 2 sets hasNextPage true and currentPage
    // 2, while getting back 1 ends paging.
    val hasNextPage = model.currentPage < pair.first
    model.currentPage = pair.first
    pair.second?.forEachIndexed { index, mediaInfo ->
        val itemData = VideoMediaItemData(DataType.Data, mediaInfo as MediaInfo?)
        videoList.add(itemData)

        /*处理广告数据
        *在第2，8，14，20…的位置各标记一条广告位*/
        if (ud != null) {
            if (AdControl.canShow(AdType.INTER, "VideoList_")) {
                // Each slot bumps pageNo, so the item at pageCount 2 gets adPos 1 and the one at
                // pageCount 8 gets adPos 2.
                if (model.pageCount == 2 || (model.pageCount - 2) % 6 == 0) {
                    model.pageNo++
                    itemData.mediaInfo?.adPos = model.pageNo
                }
            }
        }
        model.pageCount++
    }

    val data = MediaPageData(refresh, hasNextPage, videoList)
    model.hasNextPage = hasNextPage
    model.isLoading = false
    model.mediaPageLiveData.postValue(data)

}
