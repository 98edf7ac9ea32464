package com.norbefen.network.entity.resp

import json.JsonField

/**
 * lastRequestTime and requestCount have no JsonField annotation, unlike content and day.
 */
class QuoteOfDay(
    @JsonField("content")
    var content: String,
    @JsonField("day")
    var day: String,
    var lastRequestTime: Long? = 0L,
    var requestCount: Int = 0,
)
