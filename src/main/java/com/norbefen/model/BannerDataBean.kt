/*
 * Describes one banner item by an optional drawable resource, an optional image URL and title, and
 * a required BannerType view type, and offers three preset banner lists.
 */
package com.norbefen.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class BannerDataBean(
    @param:DrawableRes
    @field:DrawableRes
    var imageRes: Int? = null,
    var imageUrl: String? = null, var title: String? = null,
    var viewType: @BannerType Int
) {
    companion object {
        /**
         * Each read builds a new list, so a caller that changes the result does not change later
         * reads; the preset items set only viewType.
         */
        val bannerFsiData: List<BannerDataBean>
            get() {
                val list: MutableList<BannerDataBean> = ArrayList()
                list.add(BannerDataBean(viewType = BannerType.CURRENT_STEP))
                list.add(BannerDataBean(viewType = BannerType.HEALTH_SCIENCE))
                list.add(BannerDataBean(viewType = BannerType.SPORT_REPORT))
                return list
            }

        /**
         * Same as bannerFsiData with TRAIN_COURSES in second place, giving four items.
         */
        val bannerAllAgreeData: List<BannerDataBean>
            get() {
                val list: MutableList<BannerDataBean> = ArrayList()
                list.add(BannerDataBean(viewType = BannerType.CURRENT_STEP))
                list.add(BannerDataBean(viewType = BannerType.TRAIN_COURSES))
                list.add(BannerDataBean(viewType = BannerType.HEALTH_SCIENCE))
                list.add(BannerDataBean(viewType = BannerType.SPORT_REPORT))
                return list
            }

        /**
         * Keeps CURRENT_STEP first and replaces the health and report items with the two weather
         * types.
         */
        val bannerNotifyData: List<BannerDataBean>
            get() {
                val list: MutableList<BannerDataBean> = ArrayList()
                list.add(BannerDataBean(viewType = BannerType.CURRENT_STEP))
                list.add(BannerDataBean(viewType = BannerType.CURRENT_WEATHER))
                list.add(BannerDataBean(viewType = BannerType.FEATURE_WEATHER))
                return list
            }
    }
}
