package com.norbefen.business.video.model

import com.norbefen.model.DataType
import adapter.AdapterItem

data class VideoItemData(val dataType: DataType,
                     val videoBean: VideoInfo?,
                         var adPos: Int = 0) : AdapterItem {
    /**
     * The view type is the DataType ordinal, so reordering that enum changes it.
     */
    override fun getItemType(): Int {
        return dataType.ordinal
    }
}
