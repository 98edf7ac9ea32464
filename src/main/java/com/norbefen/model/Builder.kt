/*
 * Collects a place id, an ad callback and an ad type through chained setters, each returning the
 * same Builder so the calls can be linked in any order.
 */
package com.norbefen.model

import ad.callback.AdListener2 as BannerCallback
import ad.type.AdType

class Builder {
    /**
     * Stays empty until setPlaceId is called, while showType and the callback stay null until they
     * are set.
     */
    var placeId: String = ""
        private set

    /**
     * 广告回调
     */
    @Transient
    var adInterCallBack: BannerCallback? = null
        private set

    /**
     * 广告类型
     */
    var showType: AdType? = null
        private set

    fun setAdInterCallBack(adInterCallBack: BannerCallback): Builder {
        this.adInterCallBack = adInterCallBack
        return this
    }

    fun setPlaceId(placeId: String): Builder {
        this.placeId = placeId
        return this
    }

    fun setShowType(showType: AdType): Builder {
        this.showType = showType
        return this
    }
}
