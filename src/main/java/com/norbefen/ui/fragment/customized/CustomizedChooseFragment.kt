/*
 * Base for the customized-training choice screens: every subclass gets the same activity-scoped
 * CustomizedTrainingViewModel, so a choice made on one screen is visible to the others.
 */
package com.norbefen.ui.fragment.customized

import androidx.fragment.app.activityViewModels
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.viewmodel.CustomizedTrainingViewModel

abstract class CustomizedChooseFragment : BaseFragment<CustomizedTrainingViewModel>() {
    var shown = false   // 显示事件已经上报，不必重复上报

    private val trainingViewModel: CustomizedTrainingViewModel by activityViewModels()

    override fun getViewModel(): CustomizedTrainingViewModel = trainingViewModel
}
