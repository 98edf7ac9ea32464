package com.norbefen.network.entity.req

import json.FieldName

/**
 * With only an id given, nextFlag defaults to 1 and articleFlag to 0.
 */
data class PrileLixReq(
    val id: Int,
    @FieldName("next_flag")
    val nextFlag: Int = 1,
    @FieldName("article_flag")
    val articleFlag: Int = 0
)
