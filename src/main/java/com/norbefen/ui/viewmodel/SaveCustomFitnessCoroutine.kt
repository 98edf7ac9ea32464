/*
 * Saves the chosen custom plans through the repository and signals completion with a null post. It
 * then resets the stored generation time and the pending training preset.
 */
package com.norbefen.ui.viewmodel

import com.norbefen.db.entity.FitnessPlanWithAll
import app.repository.FitnessRepository
import app.util.date.MmkvHolder

suspend fun CustomizedCalculateResultViewModel.saveCustomFitness(result: List<FitnessPlanWithAll>) {
    FitnessRepository.saveCustomFitness(result.toMutableList())
    liveDataHolder.value.completedLiveData.postValue(null)

    //重置定制减脂保存的新训练预设数据
    MmkvHolder.putLong(0L, "key_customized_generation_new_time", false)
    MmkvHolder.putObject(null, "key_customized_training_new_bean", false)
}
