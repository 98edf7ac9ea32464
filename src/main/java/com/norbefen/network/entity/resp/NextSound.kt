/*
 * Pairs the sound_url JSON string with its integer duration field.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class NextSound(
    @SerializedName("sound_url")
    val soundUrl: String,
    val duration: Int
)
