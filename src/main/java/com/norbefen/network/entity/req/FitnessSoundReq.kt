/*
 * Wraps one value of any non-null type in a field named any.
 */
package com.norbefen.network.entity.req

data class FitnessSoundReq(
    val any : Any
)
