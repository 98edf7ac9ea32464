/*
 * One loaded page of video rows, with refresh, more-pages and optional selection values.
 */
package com.norbefen.business.video.model

data class VideoPageData(val isRefresh: Boolean,
                         val hasMore: Boolean,
                         val videoPageData: List<VideoItemData>?,
                         val selectPos: Int?)
