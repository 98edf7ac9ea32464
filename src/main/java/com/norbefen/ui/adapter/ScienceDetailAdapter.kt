/*
 * Binds the rows of an article detail screen, where each InfoDetailBean's view type picks one of
 * seven layouts: content text, a header with title and picture, a body image, a link, a
 * recommended article card and two divider lines. convert dispatches on the holder's view type.
 * Both divider types have no branch and show their layout unchanged. Taps on the card and on the
 * link text are reported as child clicks.
 */
package com.norbefen.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.model.DataType
import com.norbefen.model.InfoDetailBean
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem
import imaging.GlideOptions
import app.ui.delegate.ImageSizeLoadListener
import logging.Logger

class ScienceDetailAdapter : BaseDataAdapter<AdapterItem>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_link)

        addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)
        addItemType(DataType.Head.ordinal, R.layout.item_science_desc_head)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_science_details_image)
        addItemType(DataType.Data_Link.ordinal, R.layout.item_science_detail_link)
        addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_articles_result)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
    }

    override fun convert(holder: BaseViewHolder, item: AdapterItem) {
        // Items must be InfoDetailBean holding ArticlesEntity; the cast checks only the outer
        // class, not the type argument.
        convert(holder, item as InfoDetailBean<ArticlesEntity>)
    }

    override fun getPlaceId2(item: AdapterItem): String {
        return (item as InfoDetailBean<*>).placeID
    }

    fun convert(holder: BaseViewHolder, item: InfoDetailBean<ArticlesEntity>) {
        super.convert(holder, item)

        if (holder.itemViewType == DataType.Data.ordinal) {
            holder.setText(R.id.tv_content, item.splitContent)
        } else if (holder.itemViewType == DataType.Head.ordinal) {
            holder.setText(R.id.tv_title, item.info?.title)
            // Header and recommend rows skip the load when imgUrl is null, so the view keeps
            // whatever it already shows.
            item.info?.imgUrl?.let {
                Glide.with(context)
                    .load(it)
                    .into(holder.getView<ImageView>(R.id.iv_bg))
            }
        } else if (holder.itemViewType == DataType.Data_Image.ordinal) {
            Logger.log(
                7,
                "ScienceDetailAdapter ScienceDetailAdapter ${item.imageUrl}",
                null,
                false
            )

            val placeholder = holder.getView<ImageView>(R.id.iv_image)


            // The picture is loaded as a bitmap, and ImageSizeLoadListener, given the holder and
            // this adapter, gets the decoded result before it reaches the view.
            Glide.with(context)
                .asBitmap()
                .load(item.imageUrl)
                .listener(ImageSizeLoadListener(holder, this))
                .into(placeholder)
        } else if (holder.itemViewType == DataType.Data_Link.ordinal) {
            // Link rows show the item's own title, not its info.
            holder.setText(R.id.tv_link, item.title)
        } else if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            holder.setText(R.id.tv_title, item.info?.title)
            holder.setText(R.id.tv_sub_title, item.info?.content)
            item.info?.imgUrl?.let {
                Glide.with(context)
                    .load(it)
                    .apply(GlideOptions.defaultOptions())
                    .into(holder.getView<ImageView>(R.id.iv_bg))
            }
        }
    }
}
