/*
 * A list of integers that Gson writes to JSON under the key filter_list.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class PrileLixIdsReq(
    @SerializedName("filter_list")
    val filterList: List<Int>
)
