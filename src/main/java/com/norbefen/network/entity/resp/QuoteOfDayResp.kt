package com.norbefen.network.entity.resp

import json.JsonField

/**
 * info is nullable, so callers must handle a response without a quote.
 */
data class QuoteOfDayResp(
    @JsonField("info")
    var info: QuoteOfDay?,
)
