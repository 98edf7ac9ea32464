/*
 * Wraps a motion entity as an adapter item; the entity constructor always tags it Data, while the
 * DataType constructor leaves entity null.
 */
package com.norbefen.model

import com.norbefen.db.entity.MotionEntity
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

class MotionBean : AdapterItem {
    override val itemType: Int get() = dataType.ordinal

    constructor(dataType: DataType) {
        this.dataType = dataType
    }

    constructor(entity: MotionEntity) : this(DataType.Data) {
        this.entity = entity
    }

    val dataType: DataType
    var entity: MotionEntity? = null
}
