/*
 * Wraps an optional media source as a list-adapter row, typed by its DataType.
 */
package com.norbefen.business.video.model

import com.norbefen.model.DataType
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

data class VideoMediaItemData(val dataType: DataType,
                              val mediaInfo: MediaInfo?,
                              var adPos: Int = 0) : AdapterItem {

    /**
     * Uses the enum ordinal, so reordering DataType changes every row's view type.
     */
    override val itemType: Int
        get() = dataType.ordinal
}
