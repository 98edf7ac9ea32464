/*
 * Wraps a single non-null token string as the request's only field.
 */
package com.norbefen.network.entity.req

data class FCMReq(
    val token: String
)
