/*
 * One page of Recipe items with the response's next_page_no value.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class RecipeResp(
    @SerializedName("list")
    var list: ArrayList<Recipe>,
    @SerializedName("next_page_no")
    var nextPageNo: Int,
)
