/*
 * Holds one article's full content, with update_time read into version, and converts it to an
 * ArticlesContentEntity.
 */
package com.norbefen.network.entity.resp

import com.norbefen.db.entity.ArticlesContentEntity
import com.google.gson.annotations.SerializedName

data class ArticlesContent(@SerializedName("id") var id: Int,
                           @SerializedName("type") var type: Int,
                           @SerializedName("content") var content: String? = null,
                           @SerializedName("update_time") var version: Int
    ) {
    /**
     * A null content becomes an empty string in the entity.
     */
    fun convert(): ArticlesContentEntity {
        return ArticlesContentEntity(id, type, content ?: "", version)
    }
}
