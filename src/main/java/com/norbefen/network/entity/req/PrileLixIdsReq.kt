package com.norbefen.network.entity.req

import json.FieldName

/**
 * An empty list is accepted; equality compares list contents, not identity.
 */
data class PrileLixIdsReq(
    @FieldName("filter_list")
    val filterList: List<Int>
)
