/*
 * Read-only list over indexed values: get returns only each entry's value, dropping its index, and
 * size matches the backing list.
 */
package com.yandex.div.core.view2.divs

import kotlin.collections.IndexedValue

internal class d_2(
    items: ArrayList<IndexedValue<Any>>,
) : rf.c<Any>() {
    private val items: List<IndexedValue<Any>> = items

    override fun get(index: Int): Any {
        return items[index].value
    }

    override val size: Int
        get() = items.size
}
