package com.norbefen.network.entity.resp

import json.JsonKey

/**
 * soundUrl and duration are both required; neither accepts null.
 */
data class NextSound(
    @JsonKey("sound_url")
    val soundUrl: String,
    val duration: Int
)
