package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * One serving size of a food: value of unit, and the multiplier applied to the food's nutrition.
 */
data class Units(
    @SerializedName("index")
    val index: Int,
    @SerializedName("value")
    val value: Float,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("nutrition_multiplier")
    val nutritionMultiplier: Float
)
