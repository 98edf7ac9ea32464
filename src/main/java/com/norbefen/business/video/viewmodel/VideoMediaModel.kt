/*
 * Backs the media screens: paged follow and blacklist loading, loading a media home page,
 * following or unfollowing, and reporting. The list and home-page request helpers are handed this
 * model, so they can reach its paging fields and LiveData. Follow and report calls run on the IO
 * dispatcher and post their outcome to their own LiveData for observers.
 */
package com.norbefen.business.video.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.business.video.model.MediaHomePageData
import com.norbefen.business.video.model.MediaPageData
import com.norbefen.business.video.model.VideoMediaType
import app.video.coroutines.MediaHomeVideoListRequest
import app.video.coroutines.TypeMediaListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import video.VideoRepository

class VideoMediaModel : BaseViewModel() {

    val mediaPageLiveData = MutableLiveData<MediaPageData>()

    var currentPage = 1
    // 是否有下一页
    var hasNextPage = false
    var pageNo = 0
    var pageCount = 0
    var currentMediaId: String? = null
    var followRequesting = false
    var isLoading = false

    /**
     * 按类型（关注/黑名单）加载一页媒体，结果经 mediaPageLiveData 发出
     */
    suspend fun fetchMediaPage(refresh: Boolean, type: VideoMediaType) =
        TypeMediaListRequest(refresh, this, type, null)

    /**
     * 加载媒体主页的下一页，结果经 homePageLiveData 发出
     */
    fun loadMediaHomePage(mediaId: String) {
        // Runs in viewModelScope on the IO dispatcher, so the request is cancelled when the model
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) { MediaHomeVideoListRequest(mediaId, this@VideoMediaModel) }
    }

    // 首页
    val homePageLiveData = MutableLiveData<MediaHomePageData>()

    val followResultLiveData = MutableLiveData<Boolean>()
    val reportResultLiveData = MutableLiveData<Pair<VideoRepository.ReportReason, Boolean>>()

    /**
     * 请求黑名单
     */
    suspend fun loadBlackList(pageNo: Int): Pair<Int, List<*>?> {
        // Fallback when the response is null: the caller gets its own page back with a null list,
        // e.g. loadBlackList(3) failing yields (3, null); success yields the response's lastIndex
        // and list.
        var result: Pair<Int, List<*>?> = Pair(pageNo, null)
        val resp = VideoRepository.requestMediaBlackList(pageNo)
        if (null != resp) {
            result = Pair(resp.lastIndex, resp.list)
        }
        return result
    }

    /**
     * 请求关注列表
     */
    suspend fun loadFollowList(pageNo: Int): Pair<Int, List<*>?> {
        // Same fallback as the blacklist: a null response returns (pageNo, null).
        var result: Pair<Int, List<*>?> = Pair(pageNo, null)
        val resp = VideoRepository.requestMediaFollowList(pageNo)
        if (null != resp) {
            result = Pair(resp.lastIndex, resp.list)
        }
        return result
    }

    /**
     * 关注/取消关注
     */
    fun requestVideoFollow(mediaId: String, follow: Boolean) {
        // 防止重复提交
        if (followRequesting) {
            return
        }
        // Set before launching, so a second call arriving before the job starts is already
        // rejected.
        followRequesting = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = VideoRepository.requestVideoFollow(mediaId, follow)
            // postValue is used because this runs off the main thread.
            followResultLiveData.postValue(result)
            followRequesting = false
        }
    }

    /**
     * 举报
     */
    fun requestVideoReport(mediaId: String, reportType: VideoRepository.ReportReason) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = VideoRepository.requestVideoReport(mediaId, reportType)
            // The reason is paired with the result so observers know which report finished.
            reportResultLiveData.postValue(Pair(reportType, result))
        }
    }
}
