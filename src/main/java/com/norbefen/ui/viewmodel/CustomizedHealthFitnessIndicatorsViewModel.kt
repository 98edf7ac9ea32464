/*
 * Turns the configured training model into daily calorie figures: base metabolism, maintenance
 * calories, per-day loss calories and the resulting deficit. All four are recomputed only when a
 * different model is supplied.
 */
package com.norbefen.ui.viewmodel

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.model.CustomizedTraining

class CustomizedHealthFitnessIndicatorsViewModel : BaseViewModel() {
    //配置的训练模型
    @JvmField
    var training: CustomizedTraining? = null

    //每日预计消耗基础热量
    @JvmField
    var baseMetabolism: Double? = null

    //每日预计减重热量值
    @JvmField
    var dailyLoseCal: Double? = null

    //每日预计维持热量值
    @JvmField
    var maintenanceCal: Double? = null

    //每日预计减重热量赤字
    @JvmField
    var deficitCal: Double? = null

    /**
     * 更新当前配置的模型信息
     * @param training 当前模型
     */
    fun updateTraining(training: CustomizedTraining) {
        // deficitCal depends on maintenanceCal and dailyLoseCal, so both are set before it;
        // maintenance 2200 with a weekly loss of 3500 gives a daily 500 and a deficit of 1700.
        if (this.training != training) {
            this.training = training
            //每日预计消耗基础热量
            baseMetabolism = CustomizedTraining.getBaseMetabolism(
                training.age,
                training.weight,
                training.height,
                currentUnit = 0
            )
            //每日预计维持热量值
            val calculateFile = HealthyModel.CalculateBean(
                training.gender,
                0,
                training.height,
                training.weight,
                training.age
            )
            // Maintenance is computed from the gender, height, weight and age bean together with
            // the model's bmrMultiple.
            maintenanceCal = CustomizedTraining.getOneDayAllLoseCal(
                calculateFile,
                training.bmrMultiple,
                0
            )
            //每日预计减重热量值
            dailyLoseCal = training.weightLoseCal.toDouble() / 7
            //每日预计减重热量赤字
            deficitCal = maintenanceCal!! - dailyLoseCal!!
        }
    }
}
