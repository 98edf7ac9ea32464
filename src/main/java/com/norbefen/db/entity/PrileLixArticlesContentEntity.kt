/*
 * Room table row for one article's content in one language, filled from JSON by the Gson names and
 * turned into the two article models.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class PrileLixArticlesContentEntity(
    @PrimaryKey var id: Int,
    var type: Int,
    var bgColor: String?,
    @SerializedName("cover_url") var imgUrl: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("order_no") var orderNum: Int,
    @SerializedName("update_time") var version: Int,
    @SerializedName("content") var content: String?,
    var lang: String
) {
    /**
     * Null content becomes an empty string.
     */
    fun convert(): ArticlesContentEntity {
        return ArticlesContentEntity(id, type, content ?: "", version)
    }

    /**
     * Null title becomes an empty string, 0 fills the eighth argument, and content passes through
     * unchanged, null included.
     */
    fun convert2(): ArticlesEntity {
        return ArticlesEntity(
            id,
            type,
            imgUrl,
            bgColor,
            title ?: "",
            orderNum, version, 0, content
        )
    }
}
