/*
 * Adapter list item holding either an article or an ad position; itemType is its DataType ordinal,
 * which selects the view.
 */
package com.norbefen.model

import com.norbefen.db.entity.ArticlesEntity
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

class ScienceBean(val type: DataType) : AdapterItem {


    override val itemType: Int get() = type.ordinal

    constructor(articles: ArticlesEntity) : this(type = DataType.Data) {
        this.articles = articles
    }

    /**
     * A lone position makes an AD5 item; adPosition stays -1 for article items.
     */
    constructor(adPosition: Int) : this(type = DataType.AD5) {
        this.adPosition = adPosition
    }

    constructor(adPosition: Int, type: DataType) : this(type = type) {
        this.adPosition = adPosition;
    }


    var adPosition = -1;
    var articles: ArticlesEntity? = null

}
