/*
 * One record row from JSON: type, change type, gcoin amount and create time, all held as Int.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class RecordItem(
    @SerializedName("type")
    var type: Int,
    @SerializedName("change_type")
    var changeType: Int,
    @SerializedName("gcoin")
    var gcoin: Int,
    @SerializedName("create_time")
    var createTime: Int,
)
