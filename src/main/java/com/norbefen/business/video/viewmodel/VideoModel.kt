/*
 * Loads one page of a video list of a chosen kind and publishes it through pageData.
 * requestTypeVideoList resets paging state on refresh, takes items either from supplied default
 * data or from one of the private fetch helpers, moves the pinned video to the top, wraps each
 * item and marks ad slots, then posts the page. token, nextPageNo, adPos, itemCount and
 * pinnedVideo live on the model and carry over between calls, so a refresh call is what restarts
 * paging and ad spacing. like only sends a request and leaves list state alone.
 */
package com.norbefen.business.video.viewmodel

import android.util.Log
import ad.type.AdType
import ad.control.AdControl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.business.video.model.VideoInfo
import com.norbefen.business.video.model.VideoItemData
import com.norbefen.business.video.model.VideoPageData
import com.norbefen.business.video.model.VideoPageDefaultData
import com.norbefen.business.video.model.VideoType
import com.norbefen.model.DataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import video.VideoRepository

class VideoModel : BaseViewModel() {
    /**
     * Page number for the like list: fetchLikeList advances it, and it is reset to 1 on refresh.
     */
    var nextPageNo = 1//只有喜欢列表使用
    /**
     * Set only when a call passes topDefaultInfo and never cleared here, so later pages keep
     * dropping this video.
     */
    var pinnedVideo: VideoInfo? = null

    /**
     * 数据列表
     */
    val pageData = MutableLiveData<VideoPageData>()

    /**
     * Paging cursor shared by the normal and media lists; refresh sets it to an empty string
     * rather than null.
     */
    var token: String? = null
    /**
     * Running count of ad slots handed out; each marked item gets the next value, starting at 1.
     */
    var adPos = 0
    /**
     * Counts items across all pages since the last refresh, so ad spacing continues from one page
     * into the next.
     */
    var itemCount = 0

    /**
     * 普通视频列表，刷新时结果为空则继续请求下一页
     */
     private suspend fun fetchNormalVideoList(attemptIndex: Int, refresh: Boolean): Pair<Boolean, List<VideoInfo>?> {
        // A failed request reports that more pages exist but returns no items.
        val info = VideoRepository.requestVideoList(null,
            token, VideoRepository.disinterestVideoList) ?: return Pair(true, null)

        val list = info.list?.filter {
            !VideoRepository.disinterestVideoList.contains(it.videoId)
        }

        token = info.token

        // attemptIndex starts at 1, so at most 4 requests are made; this retry happens only on
        // refresh, when filtering left nothing and the server still gave a cursor.
        if (refresh && list.isNullOrEmpty() && !token.isNullOrEmpty() && attemptIndex < 4) {
            return  fetchNormalVideoList(attemptIndex + 1, refresh)
        }

        return Pair(token != null, list)
    }

    private suspend fun fetchLikeList(): Pair<Boolean, List<VideoInfo>?> {
        val info = VideoRepository.requestVideoLikeList(nextPageNo)
        return if (info != null) {
            // Example: asking for page 1 and getting back nextPageNo 2 gives true, and the next
            // call asks for page 2.
            val haveNext = nextPageNo < info.nextPageNo
            nextPageNo = info.nextPageNo
            Pair(haveNext, info.list)
        } else {
            Pair(false, null)
        }
    }

    private suspend fun fetchBrowseList(): Pair<Boolean, List<VideoInfo>?> {
        val list = VideoRepository.queryBrowse()
        // Browse history is loaded in one go, so it never reports a next page.
        return Pair(false, list)
    }
    private suspend fun fetchMediaHome(mediaId: String): Pair<Boolean, List<VideoInfo>?> {
        val info = VideoRepository.requestMediaHomeVideoList(mediaId, token)
        if (info != null) {
            token = info.token
            return Pair(token != null, info.list)
        }
        return Pair(false, null)
    }

    fun requestTypeVideoList(
        refresh: Boolean,
        videoType: VideoType,
        mediaId: String?,//媒体id
        dataType: DataType?,
        pageDefaultData: VideoPageDefaultData?,
        topDefaultInfo: VideoInfo?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val list: List<VideoInfo>?
            val haveNext: Boolean
            if (refresh) {
                token = ""
                nextPageNo = 1
                adPos = 0
                itemCount = 0
            }
            // 有置顶视频时不使用默认数据
            var defaultData = pageDefaultData
            // A pinned video makes the default data unused for this call, so every type falls back
            // to fetching.
            if (topDefaultInfo != null) {
                pinnedVideo = topDefaultInfo
                defaultData = null
            }

            when (videoType) {
                VideoType.NORMAL -> {
                    val pair = fetchNormalVideoList(1, refresh)
                    haveNext = pair.first
                    list = pair.second
                }
                VideoType.MEDIA -> {
                    if (defaultData != null) {
                        list = defaultData.videoInfoList
                        haveNext = defaultData.hasMore
                        token = defaultData.token
                    } else {
                        // MEDIA without default data requires mediaId; a null value throws here.
                        val pair = fetchMediaHome(mediaId!!)
                        haveNext = pair.first
                        list = pair.second
                    }
                }
                VideoType.LIKE -> {
                    if (defaultData != null) {
                        list = defaultData.videoInfoList
                        haveNext = defaultData.hasMore
                        // Default data without a page number restarts the like list at page 1.
                        nextPageNo = defaultData.pageNo ?: 1
                    } else {
                        val pair = fetchLikeList()
                        haveNext = pair.first
                        list = pair.second
                    }
                }
                VideoType.BROWSE -> {
                    if (defaultData != null) {
                        list = defaultData.videoInfoList
                        haveNext = defaultData.hasMore
                    } else {
                        val pair = fetchBrowseList()
                        haveNext = pair.first
                        list = pair.second
                    }
                }

                else -> {
                    val pair = fetchNormalVideoList(1, refresh)
                    haveNext = pair.first
                    list = pair.second
                }
            }

            var resultList = list?.toMutableList()

            val pinnedInfo = pinnedVideo
            if (pinnedInfo != null && !resultList.isNullOrEmpty()) {
                // Drops any copy of the pinned video from this page so it appears only once, at
                // the top.
                resultList.removeAll { it.videoId == pinnedInfo.videoId }
            }

            if (topDefaultInfo != null) {
                if (resultList == null) {
                    resultList = ArrayList()
                }
                // The pinned video is inserted only on calls that pass topDefaultInfo.
                resultList.add(0, topDefaultInfo)
            }

            var defaultSelectPos: Int? = null
            val shows = ArrayList<VideoItemData>()
            resultList.orEmpty().forEachIndexed { index, it ->
                val showBean = VideoItemData(DataType.Data, it)
                shows.add(showBean)
                // defaultSelectPos stays null unless selectPos matches an index of the built list.
                if (defaultData?.selectPos == index) {
                    defaultSelectPos = defaultData.selectPos
                }

                if (dataType != null) {
                    // 从第2条起每隔6条放一个广告位
                    if (AdControl.canShow(AdType.INTER, "VideoList_") &&
                        (itemCount == 2 || (itemCount - 2) % 6 == 0)
                    ) {
                        adPos++
                        showBean.videoBean?.adPos = adPos
                        Logger.log(Log.ASSERT, "Video Ad index $itemCount pos:$adPos", null, false)
                    }
                }
                // Counted for every item, even when dataType is null and no ad is checked.
                itemCount++
            }

            val newPageData = VideoPageData(refresh, haveNext, shows, defaultSelectPos)
            // postValue is used because this runs on an IO thread.
            pageData.postValue(newPageData)
        }
    }

    /**
     * 点赞(cancel 0) / 取消点赞(cancel 1)
     */
    fun like(videoId: String, cancel: Int) {
        // The result is not read and no list state changes.
        viewModelScope.launch(Dispatchers.IO) {
            VideoRepository.requestVideoLike(cancel, videoId, null)
        }
    }
}
