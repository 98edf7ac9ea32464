/*
 * Binds VideoItemData rows into the item_video layout for a video feed list. After the base
 * binding, only Data-type rows holding a videoBean are filled in. The media icon and cover are
 * loaded with Glide, the name, text and formatted like count are set, and the like icon is tinted
 * by likeFlag. Taps on the cover reach the owner through the adapter's child-click callback.
 * getPlaceId2 joins placeId with each item's adPos for the base adapter.
 */
package com.norbefen.business.video.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoItemData
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.BaseDataAdapter
import logging.Logger
import video.VideoRepository

class VideoAdapter : BaseDataAdapter<VideoItemData>() {

    /**
     * Prefix for getPlaceId2. It stays empty unless a caller sets it, so by default the id is just
     * adPos.
     */
    var placeId = ""

    init {
        // Registers iv_cover so taps on it are reported as child clicks.
        addChildClickViewIds(R.id.iv_cover)
        placeId = ""
        addItemType(DataType.Data.ordinal, R.layout.item_video)
    }

    /**
     * For example, placeId "feed_" and an adPos of 3 give "feed_3".
     */
    override fun getPlaceId2(item: VideoItemData): String {
        return placeId + item.adPos
    }

    override fun convert(holder: BaseViewHolder, item: VideoItemData) {
        // The base binding runs first, for every item type.
        super.convert(holder, item)
        if (item.itemType == DataType.Data.ordinal) {
            // Logs the content of every Data row at level 7.
            Logger.log(7, "headerLayoutCount==========${item.videoBean?.content}", null, false)
            val videoBean = item.videoBean
            if (videoBean != null) {
                Glide.with(context)
                    .load(videoBean.mediaIcon)
                    .into(holder.getView<ImageView>(R.id.iv_media))
                Glide.with(context)
                    .load(videoBean.coverImgUrl)
                    .into(holder.getView<ImageView>(R.id.iv_cover))
                holder.setText(R.id.tv_media, videoBean.mediaName)
                holder.setText(R.id.tv_content, videoBean.content)
                // Raw likeCount is shown only after VideoRepository.formatCount.
                holder.setText(R.id.tv_like, VideoRepository.formatCount(videoBean.likeCount))

                // likeFlag 0 tints the icon white, and any other value tints it #FFC530. A tint is
                // set on both paths so a recycled holder never keeps the previous row's colour.
                if (videoBean.likeFlag == 0) {
                    val color = ContextCompat.getColor(context, sg.bigo.ads.R.color.white)
                    ImageViewCompat.setImageTintList(
                        holder.getView<ImageView>(R.id.iv_like),
                        ColorStateList.valueOf(color)
                    )
                } else {
                    val color = Color.parseColor("#FFC530")
                    ImageViewCompat.setImageTintList(
                        holder.getView<ImageView>(R.id.iv_like),
                        ColorStateList.valueOf(color)
                    )
                }
            }
        }
    }
}
