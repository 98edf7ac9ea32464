package com.norbefen.network.entity.resp

import android.text.TextUtils
import serialization.FieldName

data class ProductGoods(

    @FieldName("name")
    val name: String,

    @FieldName("currency")
    var currency: String,


    @FieldName("after_price")
    val afterPrice: String,

    @FieldName("product_type")
    val productType: Int,

    @FieldName("product_id")
    val productId: String,

    @FieldName("month_type")
    val monthType: Int
) {

    var priceAmountMicros: Long = 0

    var formattedPrice = ""

    //展示价格：优先使用格式化价格并去掉 .00
    val price: String
        get() {
            // While formattedPrice is empty, this falls back to "currency afterPrice". Otherwise
            // it removes ".00", so "$4.00" becomes "$4".
            return if (TextUtils.isEmpty(formattedPrice)) "$currency $afterPrice" else formattedPrice.replace(
                ".00",
                ""
            )
        }
}
