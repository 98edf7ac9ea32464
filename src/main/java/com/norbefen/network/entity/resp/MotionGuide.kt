package com.norbefen.network.entity.resp

import json.JsonKey

/**
 * Every property is non-null, so each must be given at construction.
 */
data class MotionGuide(
    val url: String,
    val type: Int,
    @JsonKey("icon_url")
    val iconUrl: String,
    val name: String,
    val step: Int,
    val duration: Int,
    val id: Int
)
