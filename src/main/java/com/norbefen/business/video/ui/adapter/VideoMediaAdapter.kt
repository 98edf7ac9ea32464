/*
 * Binds VideoMediaItemData rows into the item_video_media layout, showing each media's icon
 * through Glide and its name. The whole cl_item row is registered for child clicks. getPlaceId2
 * uses the same placeId-plus-adPos scheme as VideoAdapter.
 */
package com.norbefen.business.video.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoMediaItemData
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter

class VideoMediaAdapter : BaseDataAdapter<VideoMediaItemData>() {

    var placeId = ""

    init {
        // Registers the whole row container, so a tap anywhere on it is reported as a child click.
        addChildClickViewIds(R.id.cl_item)
        placeId = ""
        addItemType(DataType.Data.ordinal, R.layout.item_video_media)
    }

    override fun getPlaceId2(item: VideoMediaItemData): String {
        return placeId + item.adPos
    }

    override fun convert(holder: BaseViewHolder, item: VideoMediaItemData) {
        super.convert(holder, item)
        if (item.itemType == DataType.Data.ordinal) {
            val mediaInfo = item.mediaInfo
            // Rows without mediaInfo get only the base binding.
            if (mediaInfo != null) {
                Glide.with(context)
                    .load(mediaInfo.mediaIcon)
                    .into(holder.getView<ImageView>(R.id.iv_media))
                holder.setText(R.id.tv_media, mediaInfo.mediaName)
            }
        }
    }
}
