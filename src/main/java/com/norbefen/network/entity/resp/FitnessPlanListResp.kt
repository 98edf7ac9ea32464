/*
 * Gson maps the server's plan list into FitnessPlan rows. Each row gives its week, day, icon,
 * minutes and kcal, plus the FitnessBar units that make up the day; list and barList may be null.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * The walking and running plans the server offers, one entry per plan day.
 */
data class FitnessPlanListResp(
    @SerializedName("list")
    val list: List<FitnessPlan>?
) {
    /**
     * totalMinute and kcal are taken from the server as they are; nothing here sums them from
     * barList.
     */
    data class FitnessPlan(
        @SerializedName("id")
        val id: Long,
        @SerializedName("week")
        val week: Int,
        @SerializedName("day")
        val day: Int,
        @SerializedName("type")
        val type: Int,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("total_minute")
        val totalMinute: Int,
        @SerializedName("kcal")
        val kcal: Float,
        @SerializedName("bar_list")
        val barList: List<FitnessBar>?
    )
}
