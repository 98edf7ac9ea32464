/*
 * Holds quote content and its day read by Gson; the last two fields carry no serialized name.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

class QuoteOfDay(
    @SerializedName("content")
    var content: String,
    @SerializedName("day")
    var day: String,
    var lastRequestTime: Long? = 0L,
    var requestCount: Int = 0,
)
