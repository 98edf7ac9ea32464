/*
 * Turns a fitness-go entity, its list of map coordinates and an optional title and cover into an
 * adapter item. The item's view type is the ordinal of dataType.
 */
package com.norbefen.model

import com.google.android.gms.maps.model.LatLng
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessPlanEntity
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

class FitnessGoBean : AdapterItem {
    override val itemType: Int
        get() = dataType.ordinal

    /**
     * Builds an item with no data: placeId defaults to an empty string, and entity, latLngs, title
     * and cover stay null.
     */
    constructor(dataType: DataType, placeId: String = "") {
        this.dataType = dataType
        this.placeId = placeId
    }

    /**
     * Always tags the item as Data. No constructor sets planEntity, so callers must assign it
     * afterwards.
     */
    constructor(entity: FitnessGoEntity, latLngs: List<LatLng>, title: String? = null, cover: String? = null) : this(
        DataType.Data
    ) {
        this.entity = entity
        this.latLngs = latLngs
        this.title = title
        this.cover = cover
    }

    val dataType: DataType
    var planEntity: FitnessPlanEntity? = null
    var entity: FitnessGoEntity? = null
    var latLngs: List<LatLng>? = null
    val placeId: String
    var title: String? = null
    var cover:String?=null
}
