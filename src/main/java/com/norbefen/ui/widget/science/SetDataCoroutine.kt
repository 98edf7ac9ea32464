/*
 * Keeps the first pageIndex.element + 1 items (4 keeps five), or passes the whole list when that
 * is -1.
 */
package com.norbefen.ui.widget.science

import com.norbefen.model.ScienceBean
import kotlin.jvm.internal.Ref

fun setDataCoroutine(
    pageIndex: Ref.IntRef,
    resource: ArrayList<ScienceBean>?,
    application: (List<ScienceBean>?) -> Unit
) {
    application(
        if (pageIndex.element != -1) {
            resource?.take(pageIndex.element + 1)
        } else resource
    )
}
