/*
 * An id plus two flags written as next_flag (default 1) and article_flag (default 0).
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class PrileLixReq(
    val id: Int,
    @SerializedName("next_flag")
    val nextFlag: Int = 1,
    @SerializedName("article_flag")
    val articleFlag: Int = 0
)
