/*
 * Three string identifiers, each with a default, so callers can set only some.
 */
package com.norbefen.network.entity.req

data class UpdateAfInfoReq(
    val advertising_id: String = "",
    val appsflyer_id: String = "",
    val firebase_id: String = "",
)
