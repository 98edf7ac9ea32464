package com.norbefen.network.entity.resp

import com.norbefen.db.entity.ArticlesEntity
import t5.b_2

data class Articles(
        @b_2("id") var id: Int,
        @b_2("type") var type: Int,
        @b_2("cover_url") var imgUrl: String?,
        @b_2("bg_rgb") var bgColor: String = "",
        @b_2("title") var title: String? = null,
        @b_2("order_no") var orderNum: Int,
        @b_2("update_time") var updateTime: Int,
        @b_2("content") var content: String?
) {
        /**
         * Builds the database entity. A null title becomes an empty string, but imgUrl and content
         * pass through and may stay null.
         */
        fun convert(): ArticlesEntity {
                // Argument order must match the ArticlesEntity constructor. The slot after
                // updateTime always gets a literal 0, whatever the response held.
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
