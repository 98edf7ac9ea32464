package app.coroutines

import app.repository.ScienceRepository
import com.norbefen.model.DataType
import com.norbefen.ui.viewmodel.ScienceViewModel

/**
 * Loads the science list for [placeId] into the view model's scienceList; a failed load posts -1
 * to count. [replace] forces a new fetch; [count] <= 0 means the whole list. The FAQ list keeps to
 * the unread articles of the category, the others take every category.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun LoadDataSuspendLambda(
    replace: Boolean,
    count: Int,
    adType: DataType,
    isFaq: Boolean,
    placeId: String,
    scienceType: ScienceRepository.ScienceCategory,
    viewModel: ScienceViewModel,
    type: Int
) {
    ScienceRepository.loadScienceData(replace, count, adType, !isFaq, placeId, scienceType) { list ->
        if (list == null) {
            viewModel.count.postValue(-1)
        } else {
            viewModel.scienceList.postValue(list)
        }
    }
}
