/*
 * Fills the view's adapter with a science list minus its nulls, and tells the optional callback
 * whether the list had entries.
 */
package com.norbefen.ui.widget.science

import com.norbefen.model.ScienceBean

class ScienceListApplier(
    private val view: ScienceView,
    private val callback: ((isSuccess: Boolean) -> Unit)?
) : (List<ScienceBean?>?) -> Unit {
    override fun invoke(list: List<ScienceBean?>?) {
        val dataSource = view.adapterOf()
        dataSource.setList(list?.filterNotNull())
        // This reads the raw list, so [null] reports true even though the adapter is left empty.
        val isSuccess = !list.isNullOrEmpty()
        if (isSuccess) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }
}
