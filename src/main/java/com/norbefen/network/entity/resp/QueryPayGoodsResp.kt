package com.norbefen.network.entity.resp

import java.util.ArrayList
import serialization.FieldName

/**
 * The JSON key "list" maps to goods, which is declared non-null.
 */
data class QueryPayGoodsResp(

    @FieldName("list")
    val goods: ArrayList<ProductGoods>

)
