/*
 * Keeps the editable inputs for building a custom training plan, seeded from stored profile and
 * unit settings, and derives display text, an activity factor and the days needed to reach the
 * target. Weights and heights are held in the user's unit system, and daysToGoal converts back to
 * unit system 0 before dividing.
 */
package com.norbefen.ui.viewmodel

import com.blankj.utilcode.util.Utils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import kotlin.math.ceil
import app.prefs.AppPreferences
import app.units.UnitConverter
import app.network.UserCenter

class CustomizedTrainingViewModel : BaseViewModel() {
    /**
     * 运动水平系数
     */
    @JvmField
    var activityFactor: Float

    @JvmField
    var weightChangePerWeek: Float
    /**
     * 备注
     */
    @JvmField
    var note: String

    /*** 活动水平*/
    @JvmField
    var activityLevel = 0

    @JvmField
    var baseCalories: Int
    /*** 性别*/
    @JvmField
    val gender: Int

    @JvmField
    var age: Int

    /*** 目标体重*/
    @JvmField
    var targetWeight: Float

    /*** 身高*/
    @JvmField
    var height: Float

    /*** 体重*/
    @JvmField
    var weight: Float

    /*** 单位制*/
    @JvmField
    val unitSystem: Int

    /*** 体重单位*/
    @JvmField
    val weightUnit: String

    /*** 距离单位*/
    @JvmField
    val lengthUnit: String

    init {
        age = UserCenter.getAge()
        height = AppPreferences.getConvertedHeight(AppPreferences.userHeight)
        weight = AppPreferences.getConvertedWeight(AppPreferences.userWeight, AppPreferences.unitSystem)
        unitSystem = AppPreferences.unitSystem
        // Unit system 0 picks the default weight and length strings; any other value picks the lbs
        // and ft-in strings.
        weightUnit = if (unitSystem == 0) Utils.getApp().getString(R.string.step_count_Setup_MyInformation_UnitOfWeight) else Utils.getApp().getString(R.string.step_count_lbs)
        lengthUnit = if (unitSystem == 0) Utils.getApp().getString(R.string.step_count_Setup_MyInformation_UnitOfLength) else Utils.getApp().getString(R.string.step_count_ftin)
        gender = AppPreferences.userGender
        // The default target is 5 converted from unit system 0 into the user's units.
        targetWeight = UnitConverter.convertWeight(0, 5f, unitSystem, 1)
        activityFactor = 1.2f
        weightChangePerWeek = -1f
        note = ""
        baseCalories = 1925
    }

    /**
     * 计算达到目标需要的天数
     * @param dailyCalories 每日可减重热量值
     * @return 目标天数
     */
    fun daysToGoal(dailyCalories: Int?): Int {
        val calories = dailyCalories ?: baseCalories
        val target = targetWeight
        val targetKg = UnitConverter.convertWeight(AppPreferences.unitSystem, target, 0, 1)
        // Days are 7700 times the kg target over daily calories, rounded up: 5 kg at the default
        // 1925 gives 20, and at 500 gives 77; zero calories yields Int.MAX_VALUE.
        return ceil((7700 * targetKg / calories).toDouble()).toFloat().toInt()
    }

    fun heightText(): String {
        return height.toString() + lengthUnit
    }

    fun weightText(): String {
        return weight.toString() + weightUnit
    }

    fun setActivityLevel(level: Int) {
        // Repeating the current level changes nothing; levels 0 to 3 map to 1.2 through 1.725, and
        // any other value maps to 1.9.
        if (activityLevel != level) {
            activityLevel = level
            when (level) {
                0 -> activityFactor = 1.2f
                1 -> activityFactor = 1.375f
                2 -> activityFactor = 1.55f
                3 -> activityFactor = 1.725f
                else -> activityFactor = 1.9f
            }
        }
    }
}
