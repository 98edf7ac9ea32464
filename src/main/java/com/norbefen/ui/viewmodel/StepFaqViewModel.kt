/*
 * Holds a LiveData of StepFaqBean items that this class itself never sets.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.model.StepFaqBean

class StepFaqViewModel : BaseViewModel() {

    val faqList = MutableLiveData<List<StepFaqBean>>()
}
