package app.coroutines

import com.norbefen.ui.viewmodel.ScienceViewModel
import app.core.HttpException

fun ScienceViewModel.handleScienceResult(t: Any) {
    // HTTP errors expose their status; any other failure becomes -1.
    if (t is HttpException) {
        count.value = t.statusCode
    } else {
        count.value = -1
    }
}
