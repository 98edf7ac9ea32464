/*
 * Holds one nullable PrileLixEntity read from the JSON key ask_info.
 */
package com.norbefen.network.entity.resp

import com.norbefen.db.entity.PrileLixEntity
import com.google.gson.annotations.SerializedName

data class PrileLixResp(
    @SerializedName("ask_info")
    val askInfo: PrileLixEntity?
)
