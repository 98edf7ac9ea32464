/*
 * Holds one server recipe and works out its macronutrients from its foods. Each total scales a
 * food's per-serving nutrients by its amount and its serving multiplier. The percentage methods
 * then divide one total by the sum of all three.
 */
package com.norbefen.network.entity.resp

import android.graphics.Bitmap
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import java.lang.ref.SoftReference
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

data class Recipe(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("person_count")
    val personCount: String,
    @SerializedName("calories")
    val calories: Float,
    @SerializedName("foods")
    val foods: List<Food>,
    @SerializedName("steps")
    val steps: List<Step>,
    @SerializedName("nutritional_compositions")
    val nutritionalCompositions: List<NutritionalComposition>
) {
    @Ignore
    @Transient
    var imageBmp: SoftReference<Bitmap>? = null

    /**
     * Grams of the nutrient over all foods, rounded to one decimal.
     */
    private fun allValue(nutrient: (Food.NutritionalContents) -> Float): Float {
        // For example, value 2 × multiplier 0.5 × protein 10 gives 10 g. A food whose unitIndex
        // matches no unit adds 0, and an empty foods list sums to 0.
        val sum = foods.sumOf { (it.value * it.multiplier * nutrient(it.foodItems.nutritionalContents)).toDouble() }
        // BigDecimal(double) keeps the exact binary value, so a sum near x.x5 can round either
        // way; 12.36 becomes 12.4.
        return BigDecimal(sum).setScale(1, RoundingMode.HALF_UP).toFloat()
    }

    fun proteinAllValue(): Float = allValue { it.protein }

    fun fatAllValue(): Float = allValue { it.fat }

    fun carbohydratesAllValue(): Float = allValue { it.carbohydrates }

    /**
     * Share in percent of the three nutrients' grams; 0 when the recipe has none.
     */
    private fun prop(value: Float): Int {
        // The total is built from the three already rounded sums, and each call recomputes them.
        val total = proteinAllValue() + fatAllValue() + carbohydratesAllValue()
        // For example, protein 20, fat 10 and carbohydrates 70 give 20 %. The three shares are
        // rounded separately, so three 33.3 % shares add up to 99.
        return if (total <= 0f) 0 else (value * 100 / total).roundToInt()
    }

    fun proteinProp(): Int = prop(proteinAllValue())

    fun fatProp(): Int = prop(fatAllValue())

    fun carbohydratesProp(): Int = prop(carbohydratesAllValue())
}
