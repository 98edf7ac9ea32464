/*
 * Wraps an optional video as a list-adapter row typed by its DataType.
 */
package com.norbefen.business.video.model

import com.norbefen.model.DataType
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

data class VideoItemData(val dataType: DataType,
                     val videoBean: VideoInfo?,
                         var adPos: Int = 0) : AdapterItem {
    /**
     * The view type is the enum ordinal, so reordering DataType changes row types.
     */
    override val itemType: Int
        get() = dataType.ordinal
}
