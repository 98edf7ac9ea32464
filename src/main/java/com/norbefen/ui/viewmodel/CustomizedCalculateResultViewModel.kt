/*
 * Holds the training model chosen by the user, derives its daily weight-loss calories and persists
 * the model. updateTraining must run before saveTraining, which writes a timestamp and then the
 * model to MMKV on the IO dispatcher.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import clock.Clock2
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.model.CustomizedTraining
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.date.MmkvHolder

class CustomizedCalculateResultViewModel : BaseViewModel() {
    //当前配置的培训模型训练
    @JvmField
    var training: CustomizedTraining? = null

    //每日预计减重热量值
    @JvmField
    var dailyLoseCal: Double? = null

    /**
     * The holder and its LiveData are built only on the first access of value.
     */
    val liveDataHolder = lazy { ResultLiveDataHolder() }

    class ResultLiveDataHolder {
        val plansLiveData = MutableLiveData<List<FitnessPlanWithAll>>()
        val completedLiveData = MutableLiveData<Unit>()
    }

    /**
     * 更新当前配置的模型信息
     * @param training 当前模型
     */
    fun updateTraining(training: CustomizedTraining) {
        // An equal model skips recomputation; otherwise the weekly loss calories are split per
        // day, so 3500 gives 500.0.
        if (this.training != training) {
            this.training = training
            CustomizedTraining.getBaseMetabolism(
                training.age,
                training.weight,
                training.height,
                currentUnit = 0
            )
            //每日预计减重热量值
            dailyLoseCal = training.weightLoseCal.toDouble() / 7
        }
    }

    /**
     * 保存当前用户配置的模型
     */
    fun saveTraining() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both writes run off the main thread, and a null training is passed through as it is.
            MmkvHolder.putLong(Clock2.now(), "key_customized_generation_new_time", false)
            MmkvHolder.putObject(training, "key_customized_training_new_bean", false)
        }
    }
}
