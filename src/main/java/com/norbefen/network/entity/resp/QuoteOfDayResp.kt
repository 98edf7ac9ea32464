/*
 * Wraps the quote found under the JSON key "info", which may be null.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class QuoteOfDayResp(
    @SerializedName("info")
    var info: QuoteOfDay?,
)
