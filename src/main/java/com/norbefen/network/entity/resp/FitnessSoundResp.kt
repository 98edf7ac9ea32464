/*
 * Gson fills both nullable lists. Each entry pairs one key (a minute mark or an action type) with
 * a sound URL that is declared non-null.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * Sound files to download: one per minute mark and one per action type.
 */
data class FitnessSoundResp(
    @SerializedName("minute_sound_list")
    val minuteSoundList: List<MinuteSound>?,
    @SerializedName("fitness_sound_list")
    val fitnessSoundList: List<ActionSound>?
) {
    /**
     * The sound for one minute mark.
     */
    data class MinuteSound(
        @SerializedName("minute")
        val minute: Int,
        @SerializedName("sound_effect_url")
        val soundEffectUrl: String
    )

    /**
     * The sound for one action type.
     */
    data class ActionSound(
        @SerializedName("type")
        val type: Int,
        @SerializedName("sound_effect_url")
        val soundEffectUrl: String
    )
}
