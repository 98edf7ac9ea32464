/*
 * Describes one article list item as Gson decodes it, and convert turns it into an ArticlesEntity
 * for the db entity layer.
 */
package com.norbefen.network.entity.resp

import com.norbefen.db.entity.ArticlesEntity
import com.google.gson.annotations.SerializedName

data class Articles(
        @SerializedName("id") var id: Int,
        @SerializedName("type") var type: Int,
        @SerializedName("cover_url") var imgUrl: String?,
        @SerializedName("bg_rgb") var bgColor: String = "",
        @SerializedName("title") var title: String? = null,
        @SerializedName("order_no") var orderNum: Int,
        @SerializedName("update_time") var updateTime: Int,
        @SerializedName("content") var content: String?
) {
        /**
         * Passes the fields by position and replaces a null title with an empty string, while
         * imgUrl and content pass through and may be null.
         */
        fun convert(): ArticlesEntity {
                // The fixed 0 fills the eighth constructor argument, between updateTime and
                // content.
                return ArticlesEntity(id,
                                        type,
                                        imgUrl,
                                        bgColor,
                                        (title ?: ""),
                                        orderNum,
                                        updateTime,
                                        0,
                                        content)
        }
}
