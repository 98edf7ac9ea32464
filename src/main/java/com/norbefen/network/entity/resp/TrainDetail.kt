package com.norbefen.network.entity.resp

import json.JsonField

/**
 * content is the only var here; every other field is read-only once built.
 */
data class TrainDetail(
    @JsonField("url")
    val url: String,
    @JsonField("content")
    var content: String,
    @JsonField("icon_url")
    val iconUrl: String,
    @JsonField("name")
    val name: String,
    @JsonField("duration")
    val duration: Int,
    @JsonField("step")
    val step: Int,
    @JsonField("id")
    val id: Long,
)
