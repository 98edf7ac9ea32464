package app.coroutines

import com.norbefen.ui.viewmodel.ScienceViewModel
import result.ResultError

internal fun handleScienceFaqResult(
    result: Any?,
    viewModel: ScienceViewModel
) {
    // Only a ResultError posts its status code. Any other result, including null, posts -1.
    if (result is ResultError) {
        viewModel.count.value = result.statusCode
    } else {
        viewModel.count.value = -1
    }
}
