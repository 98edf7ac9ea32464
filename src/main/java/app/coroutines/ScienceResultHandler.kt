/*
 * Puts an HttpException's status code into count, or -1 for any other error.
 */
package app.coroutines

import com.norbefen.ui.viewmodel.ScienceViewModel
import app.core.HttpException

fun ScienceViewModel.handleScienceResult(error: Any) {
    if (error is HttpException) {
        count.value = error.statusCode
    } else {
        count.value = -1
    }
}
