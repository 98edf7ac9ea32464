/*
 * Wraps the article list read from the JSON key list.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesResponse(
        @SerializedName("list") var list: ArrayList<Articles>
)
