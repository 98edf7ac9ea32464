/*
 * Loads every stored weight record on the caller's dispatcher, attaches a BMI and a level to each
 * one, and publishes the list.
 */
package com.norbefen.ui.viewmodel

import com.norbefen.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.step.StepMetrics

suspend fun loadWeightAllCoroutine(model: HealthyModel) {
    val result = arrayListOf<HealthyModel.BMIBean>()
    SQLDatabase.getInstance().weightDao().queryAll().forEach { weight ->
        val bmi = StepMetrics.calcBmi(weight = weight.weight)
        val bmiLevel = model.findBmiLevel(bmi)
        result+=HealthyModel.BMIBean(weight,bmi, bmiLevel)
    }
    // Switches to Main because LiveData.value may only be set on the main thread.
    withContext(Dispatchers.Main){model.bmiBeanListLiveData.value=result}
}
