/*
 * Loads the first page of train courses for the user's stored gender, requesting a page size of
 * three, and shows them in this view's adapter. The view is hidden when nothing comes back. View
 * changes switch to Dispatchers.Main.
 */
package com.norbefen.ui.widget.train

import androidx.core.view.isVisible
import com.norbefen.model.DataType
import com.norbefen.ui.viewmodel.TrainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences
import app.repository.TrainRepository

suspend fun TrainCourseVerView.setData() {
    // For example, userGender 0 gives type 1, 1 gives 2, and any other value gives 3.
    val type = when (AppPreferences.userGender) {
        0 -> 1
        1 -> 2
        else -> 3
    }
    val entities = TrainRepository.requestTrainCourseList(page = 1, pageSize = 3, gender = type)
    val list = arrayListOf<TrainModel.TrainCourseData>()
    // A null response adds nothing, so the view ends up hidden.
    entities?.forEach { list.add(TrainModel.TrainCourseData(DataType.Data, it)) }
    if (list.size > 0) {
        withContext(Dispatchers.Main) {
            isVisible = true
            adapter.setList(list)
        }
    } else {
        withContext(Dispatchers.Main) {
            isVisible = false
        }
    }
}
