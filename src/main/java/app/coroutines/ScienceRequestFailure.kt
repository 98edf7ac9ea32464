/*
 * Signals a failed science request by setting count to -1.
 */
package app.coroutines

import com.norbefen.ui.viewmodel.ScienceViewModel

fun ScienceViewModel.reportScienceRequestFailure() {
    count.value = -1
}
