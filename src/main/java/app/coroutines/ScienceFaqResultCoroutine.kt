package app.coroutines

import com.norbefen.ui.viewmodel.ScienceViewModel
import app.core.HttpException

internal fun handleScienceFaqResult(
    result: Any?,
    viewModel: ScienceViewModel
) {
    // Only an HttpException posts its status code. Any other result, including null, posts -1.
    if (result is HttpException) {
        viewModel.count.value = result.statusCode
    } else {
        viewModel.count.value = -1
    }
}
