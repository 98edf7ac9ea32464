/*
 * Sets the science view model's count to -1.
 */
package app.coroutines

import com.norbefen.ui.viewmodel.ScienceViewModel

internal fun resetScienceFaqCount(viewModel: ScienceViewModel) {
    viewModel.count.value = -1
}
