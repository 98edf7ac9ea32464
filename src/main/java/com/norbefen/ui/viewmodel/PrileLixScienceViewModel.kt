package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.model.ScienceBean

import kotlin.Unit

class PrileLixScienceViewModel : BaseViewModel() {
    val scienceList = MutableLiveData<ArrayList<ScienceBean>>()
    /**
     * Carries no payload; posting Unit only signals that something happened.
     */
    val unitSignal = MutableLiveData<Unit>()
    var loading = false
    val pageSize = 10
    var page = 1
}
