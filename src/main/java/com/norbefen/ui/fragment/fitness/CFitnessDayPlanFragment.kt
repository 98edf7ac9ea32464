/*
 * Concrete day-plan fragment typed to BaseViewModel whose onPlanReady hook does nothing, so it
 * only shows the inherited list.
 */
package com.norbefen.ui.fragment.fitness

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.ui.viewmodel.FitnessModel

class CFitnessDayPlanFragment(planWeexDataList: List<FitnessModel.PlanWeexData>, dayIndex:Int):FitnessDayPlanFragment<BaseViewModel>(planWeexDataList, dayIndex){
    companion object{
        const val INITIAL_VALUE = 0
    }
    override fun onPlanReady() {
    }
}
