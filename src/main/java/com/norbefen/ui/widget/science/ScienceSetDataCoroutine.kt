/*
 * Requests science data for the given type and the view's place id from ScienceRepository across
 * all categories. Each delivered result is handed to setDataCoroutine on the main dispatcher,
 * along with the shared IntRef and the callback.
 */
package com.norbefen.ui.widget.science

import com.norbefen.model.DataType
import com.norbefen.model.ScienceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.ScienceRepository

class ScienceSetDataCoroutine(
    private val dataType: DataType,
    private val view: ScienceView,
    private val scope: CoroutineScope,
    private val resultRef: Ref.IntRef,
    private val callback: (data: List<ScienceBean>?) -> Unit
) {
    suspend fun loadData() {

        ScienceRepository.loadScienceData(false, 10, dataType, true, view.placeIdOf(),
            ScienceRepository.ScienceCategory.All) { data ->
            scope.launch(Dispatchers.Main) { setDataCoroutine(resultRef, data, callback) }
        }
    }
}
