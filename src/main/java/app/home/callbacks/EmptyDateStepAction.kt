/*
 * A shared no-op callback that accepts a DateStepInfo and ignores it.
 */
package app.home.callbacks

import com.norbefen.model.DateStepInfo

object EmptyDateStepAction : (DateStepInfo) -> Unit {
    override fun invoke(info: DateStepInfo) {
    }
}
