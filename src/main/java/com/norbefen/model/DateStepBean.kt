/*
 * Wraps a daily step record as an adapter item whose view type is the ordinal of dataType.
 */
package com.norbefen.model

import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

/**
 * Description: Date Step Data
 */
class DateStepBean : AdapterItem {
    override val itemType: Int get() = dataType.ordinal

    constructor(dataType: DataType) {
        this.dataType = dataType
    }

    constructor(entity: DateStepInfo) : this(DataType.Data) {
        this.entity = entity
    }

    val dataType: DataType
    /**
     * Stays null when the bean is built from a DataType alone.
     */
    var entity: DateStepInfo? = null
}
