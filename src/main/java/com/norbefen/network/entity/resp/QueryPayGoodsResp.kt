/*
 * Maps the response's "list" field to a list of ProductGoods entries.
 */
package com.norbefen.network.entity.resp

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class QueryPayGoodsResp(

    @SerializedName("list")
    val goods: ArrayList<ProductGoods>

)
