package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import clock.Clock2
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.SQLDatabase
import com.norbefen.model.DateStepBean
import app.util.date.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class StepHistoryViewModel : BaseViewModel() {

    val daySteps = MutableLiveData<List<DateStepBean>>()
    /**
     * Upper bound of the query window: end of the day 86400000 ms (24 h) before now.
     */
    var startDate = DateUtils.endOfDay(Clock2.now() - 86400000L).toLong()

    /**
     * Guards against overlapping queries. Calls made while one runs are dropped, not queued.
     */
    private var querying = false

    fun queryDaySteps(isFirstQuery: Boolean) {
        if (querying) {
            return
        }
        querying = true
        viewModelScope.launch(Dispatchers.IO) {
            val stepList = ArrayList<DateStepBean>()
            var startDate = 0L
            if (isFirstQuery) {
                // The first query resets the upper bound to the end of the previous day.
                startDate = DateUtils.endOfDay(Clock2.now() - 86400000L).toLong()
            } else {
                // Later queries move the stored upper bound back 2678400000 ms (31 × 86400000).
                startDate = this@StepHistoryViewModel.startDate - 2678400000L
            }
            this@StepHistoryViewModel.startDate = startDate
            // The lower bound is the start of the day 2592000000 ms (30 × 86400000) below the upper
            // bound, on every page, so the next page starts right below it.
            startDate =
                DateUtils.startOfDay(startDate - 2592000000L).toLong()
            val dateStepInfos =
                SQLDatabase.getInstance().walkDao().queryDateSteps(startDate, this@StepHistoryViewModel.startDate)
            dateStepInfos.forEach {
                Logger.log(
                    7,
                    "dateStepInfo=====${it.date}===${it.totalStep}===${it.targetSteps}",
                    null,
                    false
                )
                stepList.add(
                    DateStepBean(
                        it
                    )
                )
            }
            querying = false
            daySteps.postValue(stepList)
        }
    }

}
