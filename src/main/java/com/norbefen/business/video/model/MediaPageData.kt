/*
 * Groups a nullable mutable VideoMediaItemData list with isRefresh and hasMore flags.
 */
package com.norbefen.business.video.model

data class MediaPageData(
    val isRefresh: Boolean,
    val hasMore: Boolean,
    val videoMediaItemData: MutableList<VideoMediaItemData>?
)
