package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName
import com.norbefen.db.entity.PrileLixArticlesContentEntity

/**
 * The article behind a FAQ entry; article is null when the server has none.
 */
data class PrileLixDetailArticleResponse(
    @SerializedName("article")
    var article: PrileLixArticlesContentEntity?
)
