package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * One ingredient of a recipe: value servings of the serving size whose index is unitIndex.
 */
data class Food(
    @SerializedName("food")
    val foodItems: FoodItems,
    @SerializedName("unit_index")
    val unitIndex: Int,
    @SerializedName("value")
    val value: Float
) {
    data class FoodItems(
        @SerializedName("description")
        val description: String,
        @SerializedName("units")
        val units: List<Units>,
        @SerializedName("nutritional_contents")
        val nutritionalContents: NutritionalContents
    )

    /**
     * Nutrition of one serving of multiplier 1; protein, fat and carbohydrates in grams.
     */
    data class NutritionalContents(
        @SerializedName("energy")
        val energy: Energy,
        @SerializedName("protein")
        val protein: Float,
        @SerializedName("fat")
        val fat: Float,
        @SerializedName("carbohydrates")
        val carbohydrates: Float
    )

    data class Energy(
        @SerializedName("value")
        val value: Float,
        @SerializedName("unit")
        val unit: String
    )

    /**
     * The multiplier of the chosen serving size, 0 when unitIndex matches none.
     */
    val multiplier: Float
        get() = foodItems.units.firstOrNull { it.index == unitIndex }?.nutritionMultiplier ?: 0f
}
