/*
 * Holds the starting state for a video page: the list to show, which item is selected first,
 * whether more items can be loaded, plus a token and page number.
 */
package com.norbefen.business.video.model

data class VideoPageDefaultData(
        val videoInfoList: List<VideoInfo>,//视频列表
        val selectPos: Int, //初始选中位置
        val hasMore: Boolean, //当前列表是否还有更多
        val token: String?,
        val pageNo: Int?
)
