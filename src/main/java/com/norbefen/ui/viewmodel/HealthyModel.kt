package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.loadWeightList
import app.step.StepMetrics
import app.prefs.AppPreferences
import clock.Clock2
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.WeightEntity
import kotlinx.coroutines.launch

class HealthyModel : BaseViewModel() {

    enum class BmiLevel(val minBmi: Float, val maxBmi: Float, val levelNameResId: Int, val colorHex: String) {
        Low3(0f, 15.9f, R.string.App_BMI_Level_1, "#770CFF"),
        Low2(16f, 16.9f, R.string.App_BMI_Level_2, "#0C41FF"),
        Low1(17f, 18.4f, R.string.App_BMI_Level_3, "#0C81FF"),
        Normal(18.5f, 24.9f, R.string.App_BMI_Level_4, "#52A890"),
        OverWeight(25f, 29.9f, R.string.App_BMI_Level_5, "#F49740"),
        OverWeight1(30f, 34.9f, R.string.App_BMI_Level_6, "#EF682F"),
        OverWeight2(35f, 39.9f, R.string.App_BMI_Level_7, "#D33613"),
        OverWeight3(40f, 55.9f, R.string.App_BMI_Level_8, "#AF1414")
    }

    data class BMIBean(
        val weight: WeightEntity,
        val bmi: Float,
        val bmiLevel: BmiLevel
    )

    data class CalculateBean(
        var gender: Int,
        var beBornTime: Long,
        var height: Float,
        var weight: Float,
        val age: Int? = null
    )

    /**
     * Ascending by minBmi; findBmiLevel relies on this order to pick the last level reached.
     */
    val bmiLevels = arrayListOf(
        BmiLevel.Low3,
        BmiLevel.Low2,
        BmiLevel.Low1,
        BmiLevel.Normal,
        BmiLevel.OverWeight,
        BmiLevel.OverWeight1,
        BmiLevel.OverWeight2,
        BmiLevel.OverWeight3
    )

    val weightMapLiveData = MutableLiveData<LinkedHashMap<String, WeightEntity>>()
    val bmiBeanListLiveData = MutableLiveData<ArrayList<BMIBean>>()
    val latestWeightLiveData = MutableLiveData<WeightEntity>()
    val currentWeightLiveData = MutableLiveData<WeightEntity>()

    fun findBmiLevel(bmi: Float): BmiLevel {
        /**
         * Levels are checked in list order and the last level whose minBmi does not exceed the
         * value wins; a value below every minBmi yields OverWeight3.
         */
        return bmiLevels.lastOrNull { bmi >= it.minBmi } ?: BmiLevel.OverWeight3
    }

    companion object {
        /**
         * Called before the calculator is reopened for a new calculation. The calculator reads the
         * stored profile afresh and no BMI result is kept between screens, so nothing is cleared.
         */
        @JvmStatic
        fun recalculateBMI() {
        }

        @JvmStatic
        fun HealthyModel.loadWeightHistory() {
            // 90 × 86,400,000 ms = 7,776,000,000 ms.
            val startTime = Clock2.currentTimeMillis() - 7776000000L // 计算时间为当前时间减去90天
            val endTime = Clock2.currentTimeMillis() + 86400000L // 查询endTime为当前时间加上一天
            // The loader gets this model and runs in viewModelScope, so it is cancelled when the
            // model is cleared.
            viewModelScope.launch { loadWeightList(startTime, endTime, this@loadWeightHistory) }
        }

        @JvmStatic
        fun HealthyModel.classifyWeight(weight: WeightEntity): BmiLevel {
            // BMI uses the current stored height, not one saved with the entry, so past weights
            // are reclassified when the height changes.
            val height = AppPreferences.getHeightOrDefault()
            val bmi = StepMetrics.calcBmi(weight.weight, height)
            return findBmiLevel(bmi)
        }
    }
}
