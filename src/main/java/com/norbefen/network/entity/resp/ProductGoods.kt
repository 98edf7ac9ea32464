/*
 * Carries one purchasable product from a goods response, plus two mutable price fields outside the
 * constructor.
 */
package com.norbefen.network.entity.resp

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ProductGoods(

    @SerializedName("name")
    val name: String,

    @SerializedName("currency")
    var currency: String,


    @SerializedName("after_price")
    val afterPrice: String,

    @SerializedName("product_type")
    val productType: Int,

    @SerializedName("product_id")
    val productId: String,

    @SerializedName("month_type")
    val monthType: Int
) {

    /**
     * Being outside the constructor, these are excluded from equals, hashCode and copy.
     */
    var priceAmountMicros: Long = 0

    var formattedPrice = ""

    //展示价格：优先使用格式化价格并去掉 .00
    val price: String
        get() {
            // An empty formattedPrice gives, for example, "USD 9.99"; otherwise every ".00" is
            // removed, so "$10.00" becomes "$10".
            return if (TextUtils.isEmpty(formattedPrice)) "$currency $afterPrice" else formattedPrice.replace(
                ".00",
                ""
            )
        }
}
