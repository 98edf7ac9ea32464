/*
 * Estimates how many days the selected weight loss takes at the daily calorie deficit, then posts
 * the matching custom plans to the plans LiveData.
 */
package com.norbefen.ui.viewmodel

import app.repository.FitnessRepository
import app.units.UnitConverter
import kotlin.math.ceil

suspend fun CustomizedCalculateResultViewModel.calculateTrain() {
    // Without a daily deficit the function returns and posts nothing.
    val kcalPerDay = dailyLoseCal?.toFloat() ?: return
    val kcalPerStep = (kcalPerDay * 0.4).toFloat()
    val weightG = UnitConverter.convertWeight(
        training!!.loseWeightUnit,
        training!!.loseWeight, 0, 1
    )

    //减1公斤=大约7700千卡
    //大约需要多少天能消耗这些脂肪
    var dayNum = ceil(7700 * weightG / kcalPerDay).toInt()
    // At least one day is always requested; for example, 7700 * 2 / 500 = 30.8 rounds up to 31.
    if (dayNum <= 0) {
        dayNum = 1
    }
    val result = FitnessRepository.selectCustomFitness(kcalPerStep, dayNum)
    liveDataHolder.value.plansLiveData.postValue(result)
}
