/*
 * Holds one row of a detail list: an image URL, a link with a title, a text piece, a place id, or
 * an info payload of type T. The DataType it is tagged with gives the view type through its
 * ordinal.
 */
package com.norbefen.model

import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

class InfoDetailBean<T> : AdapterItem {
    override val itemType: Int
        get() = type.ordinal

    constructor(type: DataType) {
        this.type = type
    }

    constructor(info: T?, dataType: DataType) : this(dataType) {
        this.info = info
    }


    /**
     * A single String always makes a Data_Image item, and a pair of Strings makes a Data_Link
     * item.
     */
    constructor(imageUrl: String) : this(DataType.Data_Image) {
        this.imageUrl = imageUrl
    }

    constructor(link: String, title: String) : this(DataType.Data_Link) {
        this.link = link
        this.title = title
    }

    /**
     * Text pieces are typed Data and keep the info payload next to splitContent.
     */
    constructor(info: T?, splitContent: String) : this(DataType.Data) {
        this.info = info
        this.splitContent = splitContent
    }

    constructor(placeID: String, dataType: DataType) : this(dataType) {
        this.placeID = placeID
    }

    val type: DataType

    var link = ""
    var title = ""
    var imageUrl = ""
    var splitContent = ""
    var info: T? = null

    var placeID: String = ""

    /**
     * Starts false, and no constructor sets it.
     */
    var isVideoReady : Boolean = false
}
