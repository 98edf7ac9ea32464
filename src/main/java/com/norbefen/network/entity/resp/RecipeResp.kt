package com.norbefen.network.entity.resp

import json.JsonField

/**
 * Holds one page of recipes; nextPageNo is read from next_page_no.
 */
data class RecipeResp(
    @JsonField("list")
    var list: ArrayList<Recipe>,
    @JsonField("next_page_no")
    var nextPageNo: Int,
)
