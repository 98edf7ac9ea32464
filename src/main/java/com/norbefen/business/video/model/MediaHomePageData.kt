/*
 * Groups an optional MediaInfo, a nullable mutable VideoItemData list and a hasMore flag.
 */
package com.norbefen.business.video.model

data class MediaHomePageData(
    val mediaInfo: MediaInfo?,
    val hasMore: Boolean,
    val videoItemData: MutableList<VideoItemData>?
)
