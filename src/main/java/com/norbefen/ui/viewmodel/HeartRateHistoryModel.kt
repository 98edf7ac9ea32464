/*
 * Exposes one LiveData carrying ViewData: whether records exist, the activity statuses kept in a
 * sorted TreeSet, and the adapter's list rows.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import app.repository.HeartRateZones.ActivityStatus
import java.util.TreeSet

class HeartRateHistoryModel : BaseViewModel() {

    val viewDataLiveData = MutableLiveData<ViewData>()

    data class ViewData(
        val hasData: Boolean,
        val statusSet: TreeSet<ActivityStatus>,
        val listData: List<HeartRateRecordAdapter.ListData>
    )

}
