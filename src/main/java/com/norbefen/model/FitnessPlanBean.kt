/*
 * Wraps a fitness plan with its related data, or an ad slot, as an adapter item whose view type is
 * the ordinal of type.
 */
package com.norbefen.model

import com.norbefen.db.entity.FitnessPlanWithAll
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

class FitnessPlanBean : AdapterItem {
    override val itemType: Int
        get() = type.ordinal

    constructor(type: DataType) {
        this.type = type
    }

    /**
     * Shorthand for an AD5 item at the given ad position.
     */
    constructor(adPosition: Int) : this(type = DataType.AD5) {
        this.adPosition = adPosition
    }

    constructor(adPosition:Int, type: DataType):this(type){
        this.adPosition = adPosition
    }

    /**
     * fitnessPlanWithAll may be null, and the item then keeps only its type and button flag.
     */
    constructor(fitnessPlanWithAll: FitnessPlanWithAll?, type: DataType, isShowButton: Boolean) : this(type) {
        this.fitnessPlanWithAll = fitnessPlanWithAll
        this.isShowButton = isShowButton
    }

    val type: DataType

    var fitnessPlanWithAll: FitnessPlanWithAll? = null

    var isShowButton: Boolean = false

    /**
     * Holds -1 unless one of the two adPosition constructors sets it.
     */
    var adPosition : Int = -1
}
