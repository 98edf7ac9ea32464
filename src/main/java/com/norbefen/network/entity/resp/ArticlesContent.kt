package com.norbefen.network.entity.resp

import com.norbefen.db.entity.ArticlesContentEntity
import t5.b_2

data class ArticlesContent(@b_2("id") var id: Int,
                           @b_2("type") var type: Int,
                           @b_2("content") var content: String? = null,
                           @b_2("update_time") var version: Int
    ) {
    /**
     * Maps update_time to the entity's version and replaces null content with an empty string.
     */
    fun convert(): ArticlesContentEntity {
        return ArticlesContentEntity(id, type, content ?: "", version)
    }
}
