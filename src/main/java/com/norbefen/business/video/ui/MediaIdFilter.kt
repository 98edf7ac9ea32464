/*
 * Predicate matching an item whose videoBean mediaId equals the given id; items without a bean
 * never match.
 */
package com.norbefen.business.video.ui

import com.norbefen.business.video.model.VideoItemData

class MediaIdFilter(private val mediaId: String) : Function1<VideoItemData, Boolean> {
    override fun invoke(videoItemData: VideoItemData): Boolean {
        return videoItemData.videoBean?.mediaId == mediaId
    }
}
