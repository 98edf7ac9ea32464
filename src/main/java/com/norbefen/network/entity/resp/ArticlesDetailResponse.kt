/*
 * Wraps the single article detail found under the JSON key article.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesDetailResponse(
        @SerializedName("article") var articles: ArticlesContent
)
